/*
 * Shows a web page in MyWebView and chooses between the membership agreement and the privacy
 * policy from the intent's "type" extra. initData builds the address by appending the app_name
 * string to one of two URL string resources, sets up the web view and loads the page. The
 * remaining methods fill in the view contract with a snackbar message, an activity launch and
 * finish.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.PrivacyPolicyView;
import com.solsara.superocr.di.PrivacyPolicyComponentImpl;
import com.solsara.superocr.mvp.presenter.PrivacyPolicyPresenter;
import com.solsara.superocr.mvp.ui.weight.MyWebView;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyView {
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.webview)
    MyWebView webview;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title stays privacy_policy in both branches.
        setTitle(R.string.privacy_policy);
        // A missing extra gives 0. MembershipActivity sends 1 and PhoneLoginActivity sends none,
        // so only the membership link reaches the vipurl branch.
        int type = getIntent().getIntExtra("type", 0);
        String url;
        // type 1 shows the membership agreement, anything else the privacy policy
        if (type == 1) {
            url = getString(R.string.vipurl) + getString(R.string.app_name);
        } else {
            url = getString(R.string.privacy_url) + getString(R.string.app_name);
        }
        // JavaScript is on, and the single-column layout with overview mode starts the page zoomed
        // out to fit the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAppCacheEnabled(false);
        // Passing true also deletes the cached files on disk, so the page is fetched again instead
        // of being served from a stored copy.
        webview.clearCache(true);
        webview.loadUrl("about:blank");
        webview.reload();
        webview.loadUrl(url);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PrivacyPolicyComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
