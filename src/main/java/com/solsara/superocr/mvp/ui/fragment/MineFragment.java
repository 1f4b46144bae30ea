/*
 * Profile screen: binds the user avatar, name, usage and balance views and exposes them through
 * the ProfileDetailView accessors. One click handler routes twelve ids to login, feedback,
 * membership, works and account actions. For the actions that need a user, it checks
 * UserManager.isLoggedIn first. MinePresenter is injected in setupFragmentComponent and asked to
 * refresh the user view in initData.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.feedback.FeedbackManager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.di.MineComponent;
import com.solsara.superocr.di.DaggerMineComponent;
import com.solsara.superocr.mvp.presenter.MinePresenter;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;
import com.solsara.superocr.mvp.ui.activity.ReadAloudActivity;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.solsara.superocr.mvp.ui.activity.user.AboutUsActivity;
import com.solsara.superocr.mvp.ui.activity.user.ContactUsActivity;
import com.solsara.superocr.mvp.ui.activity.user.FeedbackActivity;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;
import com.solsara.superocr.mvp.ui.activity.user.MembershipActivity;

public class MineFragment extends BaseFragment<MinePresenter> implements ProfileDetailView {
    /**
     * userIv is bound to the userloginIv id; the field and id names differ, so search for both
     * when renaming.
     */
    @BindView(R.id.userloginIv)
    RoundedImageView userIv;
    @BindView(R.id.userName)
    TextView userName;
    /**
     * Written only by showUsageInfo.
     */
    @BindView(R.id.FreeUsage)
    TextView FreeUsage;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.call_service)
    LinearLayout callService;
    @BindView(R.id.cancellation_account)
    LinearLayout cancellationAccount;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.userloginIv, R.id.userName, R.id.opinion, R.id.about, R.id.quit, R.id.jubao
            , R.id.join_membership, R.id.call_service, R.id.cancellation_account, R.id.balance, R.id.works, R.id.read_aloud_set})
    public void onViewClicked(View view) {
        // Cases that need a user each react differently when logged out. Avatar and name open
        // login only when logged out and otherwise toast. Quit and cancellation toast please_log.
        // jubao and works open login. Balance does nothing.
        switch (view.getId()) {
            case R.id.userloginIv:
            case R.id.userName:
                     // Inverted compared with the other cases: the login screen opens only for a
                     // logged-out user, and a logged-in user gets the login_tip toast instead.
                     if (!UserManager.isLoggedIn()) {
                         ArmsUtils.startActivity(LoginActivity.class);
                     }else {
                         ToastUtils.showShort(getString(R.string.login_tip));
                     }
                break;
            case R.id.opinion:
                ArmsUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.about:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.quit:
                if (UserManager.isLoggedIn()) {
                    // Logout confirmation is delegated to the presenter; a logged-out user only
                    // sees the please_log toast.
                    mPresenter.confirmLogout();
                }else {
                    ToastUtils.showShort(getString(R.string.please_log));
                }
                break;
            case R.id.jubao:

                if (UserManager.isLoggedIn()) {
                    // Passes the current user's name and id plus app info to FeedbackManager. Both
                    // getCurrentUser calls rely on the isLoggedIn check just above.
                    FeedbackManager.getInstance().start(requireActivity(), UserManager.getCurrentUser().getUserName(),
                            UserManager.getCurrentUser().getUserId(), AppUtils.getAppInfo());
                } else {
                    // Unlike the other branches, this starts login through the fragment's own
                    // startActivity. requireActivity throws if the fragment is not attached to an
                    // activity.
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                }
                break;
            case R.id.join_membership:
                ArmsUtils.startActivity(MembershipActivity.class);
                break;
            case R.id.call_service:
                ArmsUtils.startActivity(ContactUsActivity.class);
                break;
            case R.id.cancellation_account:
                if (UserManager.isLoggedIn()) {
                    mPresenter.confirmLogoutAccount();
                }else {
                    ToastUtils.showShort(getString(R.string.please_log));
                }
                break;
            case R.id.balance:
                if (UserManager.isLoggedIn()){
                    // A logged-out user gets no feedback at all from this click, unlike works,
                    // which sends them to login.
                    ArmsUtils.startActivity(VipRechargeActivity.class);
                }
                break;
            case R.id.works:
                if (UserManager.isLoggedIn()){
                    ArmsUtils.startActivity(MyWorksActivity.class);
                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.read_aloud_set:
                ArmsUtils.startActivity(ReadAloudActivity.class);
                break;
        }
    }

    /**
     * getImageView, getTitleText and getSubtitleText map the interface's generic slots onto the
     * avatar, the balance text and the user name respectively.
     */
    @Override
    public ImageView getImageView() {
        return userIv;
    }

    @Override
    public TextView getTitleText() {
        return balance;
    }

    @Override
    public TextView getSubtitleText() {
        return userName;
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds MineComponent from the app component with this fragment as the view, then injects
        // this fragment, filling mPresenter.
        MineComponent.Builder builder = DaggerMineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The null check lets initData proceed without an injected presenter, since the visibility
        // updates below do not depend on it.
        if (mPresenter != null) {
            mPresenter.refreshUserView();
        }
        // These three views are forced visible on every initData, whatever the login state. This
        // relies on binding having filled the fields first.
        callService.setVisibility(View.VISIBLE);
        cancellationAccount.setVisibility(View.VISIBLE);
        balance.setVisibility(View.VISIBLE);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showUsageInfo(String text) {
        // FreeUsage is only non-null between bind and unbind, so a call outside that window throws
        // a NullPointerException.
        FreeUsage.setText(text);
    }


}
