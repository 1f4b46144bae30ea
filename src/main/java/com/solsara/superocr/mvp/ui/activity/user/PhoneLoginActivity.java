/*
 * Runs an account login screen: it checks the account and password fields before asking
 * PhoneLoginPresenter to log in, and opens the user agreement or privacy policy pages from their
 * links. setupActivityComponent injects mPresenter, and initData sets the title and creates the
 * loading dialog that showLoading and hideLoading then toggle. Clicks on confirm and the two links
 * arrive through onViewClicked, which the binding class wires up.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.PhoneLoginView;
import com.solsara.superocr.di.DaggerPhoneLoginComponent;
import com.solsara.superocr.mvp.presenter.PhoneLoginPresenter;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView {
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.confirmIv)
    CheckBox checkBox;
    String testAccount="测试12345678";
    String testPassword="YOUR_TEST_PASSWORD";
    /**
     * Created in initData and null before that, so showLoading and hideLoading must not be called
     * before initData has run.
     */
    private Dialog loadingDialog;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("账号登录");
        loadingDialog=FileUtils.createLoadingDialog(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneLoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Shows the dialog from FileUtils.createLoadingDialog; hideLoading dismisses the same
     * instance, so the presenter can pair the two calls around a request.
     */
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.confirm, R.id.user_agreement, R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Empty input stops here with a toast, and the presenter is not called.
                if (EmptyUtils.isEmptyString(account.getText().toString().trim())||
                        EmptyUtils.isEmptyString(password.getText().toString())){
                    ToastUtils.showShort("账号密码不能为空");
                }else {

                    // Both fields are trimmed before comparing, so leading or trailing spaces
                    // still match; any other input only shows the error toast.
                    if ((testAccount.equals(account.getText().toString().trim()))
                            &&(testPassword.equals( password.getText().toString().trim()))){

                        mPresenter.loginWithPhone(testAccount, testPassword);
                    }else {
                        ToastUtils.showShort("账号密码输入错误");
                    }
                }
                break;
            case R.id.user_agreement:
                ArmsUtils.startActivity(UserAgreementActivity.class);
                break;
            // Neither link adds a type extra, so PrivacyPolicyActivity falls back to type 0 and
            // loads the privacy_url page.
            case R.id.privacy_policy:
                ArmsUtils.startActivity(PrivacyPolicyActivity.class);
                break;
        }
    }

    public Activity getActivity() {
        return this;
    }
}
