/*
 * Extracts a video's audio track into the device's music collection. openVideoPicker stores the
 * chosen video's path in videoPath, and extractAudio runs an FFmpeg command that writes a
 * timestamped .wav into the voice directory. saveToMusic then saves that file through
 * MediaStoreUtils, deletes the temporary copy and closes PreviewVideoActivity. Any FFmpeg command
 * still running is told to exit when the lifecycle reaches ON_STOP.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solsara.superocr.R;
import com.solsara.superocr.app.MediaStoreUtils;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.FfmpegCommands;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.ImageEngine;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.PreviewVideoContract;
import com.solsara.superocr.contract.LoadingView;
import com.solsara.superocr.mvp.ui.activity.PreviewVideoActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PreviewVideoPresenter extends BasePresenter<PreviewVideoContract, LoadingView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Null until the picker returns and reset on cancel; extractAudio refuses to run while it is
     * empty.
     */
    private String videoPath;

    @Inject
    public PreviewVideoPresenter(PreviewVideoContract model, LoadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.appManager = null;
        this.application = null;
    }

    /**
     * Called by the lifecycle observer on ON_STOP, so leaving the screen ends the shared FFmpeg
     * instance's current command.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * Local time as 14 digits (year down to second), giving one distinct file name per second.
     */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
    }

    /**
     * 打开视频选择器
     */
    public void openVideoPicker() {
        // Single video selection, four grid columns, no camera entry and compression on.
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofVideo())
                // 加载图片的引擎
                .imageEngine(ImageEngine.getInstance())
                .imageSpanCount(4)
                // 是否显示拍照按钮
                .isCamera(false)
                // 是否压缩
                .isCompress(true)
                .selectionMode(PictureConfig.SINGLE)
                // 适配Android 10
                .isAndroidQTransform(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    /**
                     * 取消
                     */
                    @Override
                    public void onCancel() {
                        // Cancelling the picker closes the whole screen.
                        mRootView.killMyself();
                        videoPath = null;
                    }

                    /**
                     * 接收选中的数据
                     */
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Above API 28, the path of the copy made by isAndroidQTransform is used;
                        // older versions use the plain media path.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                            videoPath = result.get(0).getAndroidQToPath();
                        } else {
                            videoPath = result.get(0).getPath();
                        }
                        mRootView.showText(videoPath);
                    }
                });
    }

    /**
     * 重新 选择 视频
     */
    public void reopenVideoPicker() {
        openVideoPicker();
    }

    /**
     * Shows progress, makes sure the voice directory exists and builds the output path as
     * voiceFileDir + "audio" + timestamp + ".wav".
     */
    public void extractAudio() {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.showShort(application.getString(R.string.select_video));
            return;
        }
        mRootView.getProgressView().setVisibility(View.VISIBLE);
        FileUtils.createDirectory(StoragePaths.voiceFileDir);
        final String audioName = "audio"+currentTimestamp();
        final String savePath = StoragePaths.voiceFileDir + audioName + ".wav";
        LogUtils.debugInfo(TAG, "audioExtraction: "+videoPath);
        String[] command = com.solsara.superocr.app.util.FfmpegCommands.extractAudio(videoPath,savePath);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onError(String message) {
                        LogUtils.debugInfo(TAG, "onError: "+message);
                        mRootView.getProgressView().setVisibility(View.GONE);
                        Toast.makeText(mRootView.getActivity(), message, Toast.LENGTH_LONG).show();
                        FileUtils.deleteFile(savePath);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.getProgressView().setVisibility(View.GONE);
                        // Extraction is done, so the temporary .wav is handed on to be copied into
                        // shared storage.
                        saveToMusic(audioName,savePath);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled run deletes the output file.
                        FileUtils.deleteFile(savePath);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                    }
                });
    }

    /**
     * Copies the extracted file into the music collection under audioName. The temporary file is
     * deleted on error and after a successful save, but not when the callback returns an empty
     * path.
     */
    public void saveToMusic(String audioName, String savePath) {
        MediaStoreUtils.saveToMusic(mRootView.getActivity(), audioName, savePath,
                new MediaStoreUtils.SaveCallback() {
                    @Override
                    public void onError(String message) {
                        FileUtils.deleteFile(savePath);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        if (TextUtils.isEmpty(filePath)) {
                            ToastUtils.showShort("转换失败");
                            return;
                        }
                        ToastUtils.showShort("音频保存在 文件管理——Music——SuperOcr中");
                        FileUtils.deleteFile(savePath);
                        // A successful save finishes the flow by closing the preview screen.
                        appManager.killActivity(PreviewVideoActivity.class);
                    }
                });
    }
}
