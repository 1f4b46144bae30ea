/*
 * Contact-us screen: shows the service QQ number; tapping copy hands over to
 * ContactUsPresenter.copyQqNumber, which puts the number on the clipboard and confirms with a
 * toast.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.ContactUsView;
import com.solsara.superocr.di.ContactUsComponentImpl;
import com.solsara.superocr.mvp.presenter.ContactUsPresenter;

/**
 * Screen whose only action is the copy button; the work of copying is left to the presenter.
 */
public class ContactUsActivity extends BaseActivity<ContactUsPresenter> implements ContactUsView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is the only setup this screen does on start.
        setTitle("联系我们");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with the app component and this activity as the view, then
        // injects. This sets the mPresenter used by the click handler.
        ContactUsComponentImpl.builder()
                .appComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    /**
     * ButterKnife routes clicks on the R.id.copy_qq view to this method, so that id must exist in
     * activity_contact_us.
     */
    @OnClick(R.id.copy_qq)
    public void onViewClicked() {
        mPresenter.copyQqNumber();
    }

    /**
     * Left empty; this screen shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen.
        finish();
    }
}
