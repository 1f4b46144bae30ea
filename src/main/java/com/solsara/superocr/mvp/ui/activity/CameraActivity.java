/*
 * Full-screen camera screen that owns a CameraView and passes it to CameraPresenter, together with
 * two RecyclerViews and the picture-list layout, through the CameraPreviewView getters. initData
 * sets up the camera and then asks the presenter to build its views. onResume and onPause open and
 * close the camera in step with the activity. Clicks arrive in onViewClicked: back, flash and flip
 * are handled here, while the shutter and the word list go to the presenter. Two int fields keep
 * the facing and flash state between clicks, and toggleFlash reads the facing state to refuse
 * flash on the front camera.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.di.CameraComponent;
import com.solsara.superocr.di.component.DaggerCameraComponent;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.presenter.CameraPresenter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

public class CameraActivity extends BaseActivity<CameraPresenter> implements CameraPreviewView {

    /**
     * Flash state: 0 means off and 1 means torch on; toggleFlash flips it only while the back
     * camera is in use.
     */
    private int flashState = 0;
    /**
     * Facing state: 10 means the back camera, which is the starting value, and 11 means the front
     * camera; switchCamera alternates it and toggleFlash checks for 11.
     */
    private int facingState = 10;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.cameraBackIv)
    ImageView cameraBackIv;
    @BindView(R.id.flashIv)
    ImageView flashIv;
    @BindView(R.id.flipIv)
    ImageView flipIv;
    @BindView(R.id.cameraIv)
    ImageView cameraIv;
    @BindView(R.id.camera_title_rv)
    RecyclerView cameraTitleRv;
    @BindView(R.id.down)
    RelativeLayout down;
    @BindView(R.id.picture_list_rl)
    RelativeLayout pictureListRl;
    @BindView(R.id.photo_recycler)
    RecyclerView photoRcl;
    @BindView(R.id.confirm_iv)
    ImageView confirmIv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_camera; //这里设置相机视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the status bar so the preview can fill the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Ties the camera to this activity's lifecycle; onResume and onPause also open and close
        // it explicitly.
        cameraView.setLifecycleOwner(this);

        cameraView.setAudio(Audio.OFF);
        // A tap on the preview triggers autofocus.
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        cameraView.setPlaySounds(false);
        // mPresenter is set only by the injection in setupActivityComponent; if it is null, the
        // camera still previews but the presenter-side setup is skipped.
        if (mPresenter != null) mPresenter.initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //拍照适应Activity生命周期开关相机
        cameraView.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //拍照适应Activity生命周期开关相机
        cameraView.open();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示数据加载中
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏数据加载
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public CameraView getCameraView() {
        return cameraView;
    }

    /**
     * 获取图片列表布局
     */
    @Override
    public RelativeLayout getRootLayout() {
        return pictureListRl;
    }

    @Override
    public RecyclerView getResultList() {
        return cameraTitleRv;
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        // Example: starting at 10, the first call selects the front camera and stores 11; the next
        // call goes back to the rear camera and stores 10.
        if (facingState == 10) {
            cameraView.setFacing(Facing.FRONT);
            facingState = 11;
        } else {
            cameraView.setFacing(Facing.BACK);
            facingState = 10;
        }
    }


    /**
     * 切换闪光灯
     *
     * @param target 闪光灯按钮
     */
    public void toggleFlash(ImageView target) {
        // On the front camera (11) only a tip is shown, so both flashState and the flash mode keep
        // their last values.
        if (facingState == 11) {
            ToastUtils.showShort(getString(R.string.camera_tip));
        } else {
            if (flashState == 0) {
                target.setImageResource(R.mipmap.camera_flash);
                flashState = 1;
                // TORCH keeps the light on continuously instead of firing only at capture.
                cameraView.setFlash(Flash.TORCH);
            } else {
                target.setImageResource(R.mipmap.camera_flash);
                flashState = 0;
                cameraView.setFlash(Flash.OFF);
            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component and injecting this activity fills mPresenter, which initData and
        // onViewClicked rely on.
        CameraComponent.Builder builder = DaggerCameraComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick({R.id.cameraBackIv, R.id.flashIv, R.id.flipIv, R.id.cameraIv, R.id.confirm_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cameraBackIv:
                killMyself();
                break;
            case R.id.flashIv:
                toggleFlash(flashIv);
                break;
            case R.id.flipIv:
                switchCamera();
                break;
            case R.id.cameraIv:
                if (mPresenter != null) {
                    // A shutter press reaches the presenter only when the presenter exists and
                    // UserManager.canUseFree returns true; otherwise a prompt string is shown
                    // instead.
                    if(UserManager.canUseFree(this)){
                        mPresenter.onShutterClick();
                    }else {
                        ToastUtils.showShort(getString(R.string.open_vip));
                    }
                }
                break;
            case R.id.confirm_iv:
                mPresenter.openWordList();
                break;
        }
    }

    @Override
    public RecyclerView getHistoryList() {
        return photoRcl;
    }

    /**
     * Exposes the activity itself through the view contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
