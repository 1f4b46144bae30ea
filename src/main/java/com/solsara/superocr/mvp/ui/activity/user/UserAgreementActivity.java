/*
 * Shows the user agreement page in a web view. setupActivityComponent injects the presenter and
 * onCreate binds the webview field. initData sets the title, builds the URL from two string
 * resources and loads it after clearing cached content. The view callbacks start activities,
 * finish the screen or show a snackbar, and the loading indicators do nothing.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.UserAgreementView;
import com.solsara.superocr.di.UserAgreementComponent;
import com.solsara.superocr.di.UserAgreementComponentImpl;
import com.solsara.superocr.mvp.presenter.UserAgreementPresenter;
import com.solsara.superocr.mvp.ui.weight.MyWebView;

/**
 * <p>描述：用户协议</p>
 */
public class UserAgreementActivity extends BaseActivity<UserAgreementPresenter> implements UserAgreementView {
    @BindView(R.id.webview)
    MyWebView webview;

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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills webview from the activity's content view, so it needs the layout already in place
        // and follows super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.user_agreement);
        // The app name is appended directly after the base URL with no separator, so the loaded
        // address changes with the app_name resource.
        String url = getString(R.string.agreement_url) + getString(R.string.app_name);
        webview.getSettings().setJavaScriptEnabled(true);//可用JS
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webview.getSettings().setAppCacheEnabled(false);
        // clearCache(true) also removes the cached disk files, and with the app cache turned off
        // the pages loaded next are not taken from earlier cached copies.
        webview.clearCache(true);
        webview.loadUrl("about:blank");
        webview.reload();
        webview.loadUrl(url);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives the app-wide AppComponent and this activity as its module, and
        // inject then fills the presenter field.
        UserAgreementComponent.Builder builder = UserAgreementComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }
}
