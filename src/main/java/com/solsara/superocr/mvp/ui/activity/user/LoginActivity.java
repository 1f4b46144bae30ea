/*
 * Sign-in screen: QQ and WeChat buttons hand over to LoginPresenter once the agreement box is
 * ticked, the account-login link opens PhoneLoginActivity, the two agreement links open their
 * pages and the back arrow closes the screen. showLoading and hideLoading toggle a loading dialog
 * around the sign-in. The views and clicks are wired by LoginActivity_ViewBinding.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.ActivityView;
import com.solsara.superocr.di.LoginComponentImpl;
import com.solsara.superocr.mvp.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ActivityView {
    @BindView(R.id.qq_login)
    Button qqLogin;
    @BindView(R.id.weChat_login)
    Button weChatLogin;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;
    /**
     * checkBox is the agreement box. Its checked state is the only gate on the two sign-in
     * buttons.
     */
    @BindView(R.id.confirmIv)
    CheckBox checkBox;
    @BindView(R.id.tv_account_login)
    TextView tv_account_login;
    /**
     * google_login is bound and listed for clicks, but initData hides it and onViewClicked has no
     * case for its id, so a tap on it would do nothing.
     */
    @BindView(R.id.google_login)
    TextView google_login;

    /**
     * Created once in initData and reused by showLoading and hideLoading, so those two must not
     * run before initData.
     */
    private Dialog loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        // LoginPresenter signs in with QQ and WeChat only.
        google_login.setVisibility(View.GONE);
        // The dialog is built here but not shown; the presenter decides when it appears by calling
        // showLoading.
        loadingDialog = FileUtils.createLoadingDialog(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which the QQ and WeChat cases of onViewClicked use.
        LoginComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves seven ids. backing has no field and is bound only for this click.
     */
    @OnClick({R.id.qq_login, R.id.weChat_login, R.id.user_agreement, R.id.privacy_policy, R.id.tv_account_login,
            R.id.google_login, R.id.backing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq_login:
            case R.id.weChat_login:
                // Both sign-in buttons share this gate. While the box is unticked, a toast asks
                // the user to read and agree to the agreement and privacy policy first, and
                // neither presenter call runs; once it is ticked, the tapped id picks QQ or
                // WeChat.
                if (!checkBox.isChecked()) {
                    ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
                } else if (view.getId() == R.id.qq_login) {
                    mPresenter.loginQQ();
                } else {
                    mPresenter.loginWechat();
                }
                break;
            case R.id.tv_account_login:
                // Opening another sign-in screen leaves this one underneath, so backing out of it
                // returns here.
                ArmsUtils.startActivity(PhoneLoginActivity.class);
                break;
            case R.id.user_agreement:
                // Each agreement link opens its page over this screen; the agreement box keeps its
                // state while the user reads.
                ArmsUtils.startActivity(UserAgreementActivity.class);
                break;
            case R.id.privacy_policy:
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.backing:
                // Leaves without signing in; nothing is reported to the presenter.
                finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
