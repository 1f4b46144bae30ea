/*
 * Plays a video in a looping player and sends audio-extraction requests to the presenter. initData
 * asks the presenter to load the video. The LoadingView callback showText then receives an
 * address, attaches a new BasisVideoController to extractVideo, and starts playback after a short
 * delay. The player is paused in onPause, released in onDestroy and resumed in
 * onResume. Back is handled in onKeyDown as a two-press exit, and the extract button calls the
 * presenter only when a network connection is present.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.app.http.NetworkUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.LoadingView;
import com.solsara.superocr.di.component.DaggerPreviewVideoComponent;
import com.solsara.superocr.mvp.presenter.PreviewVideoPresenter;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

/**
 * <pre>
 *     desc   : 提取声音
 * </pre>
 */
public class PreviewVideoActivity extends BaseActivity<PreviewVideoPresenter> implements LoadingView {
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and only records
     * its time.
     */
    private long lastBackPressTime = 0;//上次按下返回键时间

    @BindView(R.id.backing)
    ImageView backing;
    @BindView(R.id.tv_extract)
    TextView tvExtract;
    @BindView(R.id.extract_video)
    VideoPlayer extractVideo;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is shown in the player until showText is invoked; this call is the only setup
        // initData does.
        mPresenter.openVideoPicker();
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

    @Override
    public Activity getActivity() {
        return PreviewVideoActivity.this;
    }

    @OnClick({R.id.backing, R.id.tv_extract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backing:// 返回
                killMyself();
                break;
            case R.id.tv_extract:// 提取音频
                // Without a connection the presenter is not called and a wait message is shown as
                // a toast instead.
                if (NetworkUtils.isNetworkAvailable()) {
                    mPresenter.extractAudio();
                } else {
                    ToastUtils.showShort(getString(R.string.please_wait2));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2000 ms of the last recorded one finishes the screen. For example, a
        // press at 10000 ms records 10000; one at 11500 ms gives 1500 and finishes; one at 12500
        // ms gives 2500 and only re-records. Back is always consumed by returning true, so the
        // default handling never runs for it.
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTime - lastBackPressTime < 2000) {
                killMyself();
            } else {
                lastBackPressTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放视频
        if (extractVideo != null) {
            extractVideo.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停视频
        if (extractVideo != null) {
            extractVideo.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复视频
        if (extractVideo != null) {
            extractVideo.resume();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPreviewVideoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showText(String address) {
        // 视频播放器
        BasisVideoController controller = new BasisVideoController(this);
        getExtractVideo().setController(controller);
        getExtractVideo().setUrl(address);
        getExtractVideo().setLooping(true);
        // With a null address the controller, url and looping are still set, but playback is never
        // started.
        if (address != null) {
            // Starting is posted to the player view's queue 300 ms later instead of being called
            // directly, so it runs on the main thread after this method has returned.
            getExtractVideo().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getExtractVideo().start();
                }
            }, 300);
        }
    }

    public VideoPlayer getExtractVideo() {
        return extractVideo;
    }

    @Override
    public SpinKitView getProgressView() {
        return spinKit;
    }
}
