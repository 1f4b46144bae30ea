/*
 * About-us screen: shows the app's page with its current version under the title. AboutUsPresenter
 * is injected but has nothing to do here.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.contract.AboutUsView;
import com.solsara.superocr.di.AboutUsComponent;
import com.solsara.superocr.di.AboutUsComponentImpl;
import com.solsara.superocr.mvp.presenter.AboutUsPresenter;

/**
 * Screen that fills the version label once at startup. Its view callbacks are plain pass-throughs
 * to the framework, and no loading indicator is shown.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {
    /**
     * Set by AboutUsActivity_ViewBinding from R.id.version. It is null before binding and after
     * unbind, so use it only between those points.
     */
    @BindView(R.id.version)
    TextView version;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The framework inflates the layout returned here, which must contain the R.id.version
        // view that the binding requires.
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        // The version label is the letter V followed by AppUtils.getAppVersion. For a version
        // string of 1.2.0 the label reads V1.2.0.
        version.setText("V" + AppUtils.getAppVersion(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide one. setModule(this) hands this activity
        // in as the view, and inject(this) then fills the activity's injected members.
        AboutUsComponent.Builder builder = AboutUsComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected by checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
