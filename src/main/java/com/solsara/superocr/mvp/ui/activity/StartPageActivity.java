/*
 * Splash screen that hides the system bars and chooses a path from the stored "first" value. On a
 * returning launch it opens MainActivity after a short delay and finishes. On a first launch it
 * shows a consent popup: refusing leads to a second dialog whose refusal exits the app, and
 * agreeing in either one initialises the app, stores count 20 and first 1, and opens MainActivity.
 * onStop and onResume together navigate again if the user leaves during a returning launch. showAd
 * loads an ad view into flAd and navigates once it closes.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.contract.StartPageView;
import com.solsara.superocr.di.component.DaggerStartPageComponent;
import com.solsara.superocr.di.StartPageComponent;
import com.solsara.superocr.mvp.presenter.StartPagePresenter;
import com.solsara.superocr.mvp.ui.popup.PrivacyDialog;
import com.solsara.superocr.mvp.ui.popup.StartPopup;
import com.yuanli.ad.loader.AdLoader;

public class StartPageActivity extends BaseActivity<StartPagePresenter> implements StartPageView {

    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * The code treats -1 as a first launch; onAgree later stores 1 under "first".
     */
    private int firstLaunchState = -1; // Track the first launch state of the app

    // Set once the screen stops on a returning launch; triggers navigation on the next resume
    boolean navigateOnResume = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module's view and injects mPresenter.
        StartPageComponent.Builder builder = DaggerStartPageComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hide the system bars
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // FLAG_HIDE_BAR hides both the status and the navigation bar, as the splash needs the full
        // screen.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // Runs after the bars are hidden, so the consent popup also appears full screen.
        checkFirstLaunch(); // Check if it is the app's first launch
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Check if it is the app's first launch and navigate accordingly
    private void checkFirstLaunch() {
        firstLaunchState = DataHelper.getIntergerSF(this, "first");
        // A stored isShowAd of 1 shortens the wait to 100 ms, while any other value waits 1000 ms.
        // Both branches pass false, so neither one loads an ad.
        if (firstLaunchState != -1) {
            if (DataHelper.getIntergerSF(this, "isShowAd") == 1) {
                navigateAfterDelay(false, 100); // Navigate without showing ad
            } else {
                navigateAfterDelay(false, 1000); // Navigate without showing ad
            }
        } else {
            StartPopup.show(this, new StartPopup.StartPopupListener() {
                @Override
                public void onRefuse() {
                    showExitPopup();
                }

                @Override
                public void onAgree() {
                    // The order matters: preInit runs before MainActivity starts, and first=1 is
                    // written before finish, so the next launch takes the returning path.
                    AppLifecycleImpl.preInit(getApplicationContext());
                    DataHelper.setIntergerSF(getApplicationContext(), "count", 20);
                    ArmsUtils.startActivity(MainActivity.class);
                    DataHelper.setIntergerSF(getActivity(), "first", 1);
                    killMyself();
                }
            });

        }
    }

    // Show the exit confirmation popup
    private void showExitPopup() {
        // Second chance after the first refusal; refusing again exits the whole app through
        // ArmsUtils.exitApp.
        PrivacyDialog.showPrivacyDialog(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onRefuse() {
                ArmsUtils.exitApp();
            }

            @Override
            public void onAgree() {
                AppLifecycleImpl.preInit(getApplicationContext());
                DataHelper.setIntergerSF(getApplicationContext(), "count", 20);
                ArmsUtils.startActivity(MainActivity.class);
                DataHelper.setIntergerSF(getActivity(), "first", 1);
                killMyself();
            }
        });
    }

    /**
     * The loader's view replaces anything already in flAd, and closing the ad schedules navigation
     * after 1000 ms.
     */
    public void showAd() {
        Log.e(TAG, "setAd: 111111111");
        new AdLoader().loadAd(this, new AdLoader.AdListener() {
            @Override
            public void onAdLoaded(View view) {
                flAd.removeAllViews();
                flAd.addView(view);
            }

            @Override
            public void onClose() {
                navigateAfterDelay(false, 1000);
            }
        });
    }

    // Navigate to the main page when coming back to this screen
    @Override
    protected void onResume() {
        // Set only by onStop on a returning launch, so coming back to this screen schedules
        // navigation to MainActivity again, once per stop.
        if (navigateOnResume) {
            navigateOnResume = false;
            navigateAfterDelay(false, 1000);
        }
        super.onResume();
    }

    // Lifecycle method triggered when the activity is no longer visible
    @Override
    protected void onStop() {
        super.onStop();
        // Only a returning launch re-navigates; on a first launch the consent dialogs stay in
        // charge.
        if (firstLaunchState != -1) {
            // Navigate on the next resume
            navigateOnResume = true;
        }
    }

    // Helper method to navigate to the main page after a delay, with or without ad
    private void navigateAfterDelay(boolean showAdNext, long delayMs) {
        // A new Handler on the current thread's looper for each call; the cleanup after the
        // runnable clears only this handler's queue, which the runnable has already consumed.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            // An earlier navigation may already have finished this screen.
            if (isFinishing()) return;
            if (showAdNext) {
                showAd();
            } else {
                // Navigate to the main page and finish the current activity
                ArmsUtils.startActivity(MainActivity.class);
                killMyself();
            }
            // 清除 Handler 的所有消息和回调
            handler.removeCallbacksAndMessages(null);
        }, delayMs);
    }

    /**
     * Used inside the anonymous listeners, where this refers to the listener rather than the
     * activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
