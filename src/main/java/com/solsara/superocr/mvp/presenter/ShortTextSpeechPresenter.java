/*
 * Drives a short text-to-speech screen. On create it prepares the output folder, sets up the
 * shared TtsCaller, a preview player, a speed and volume popup and two horizontal lists, then
 * loads a token, the categories and the anchors of the first category. Both audition and making go
 * through checkQuotaAndAudition, which asks TtsCaller to synthesize the input text. Its make
 * callback stores the path, and onSynthesisStep then either mixes in background music with FFmpeg
 * or uses the raw file directly. The isMaking flag must be set before that chain starts, because
 * it decides whether the result is played as a preview or saved under voiceFileDir and handed to
 * OrderDetailsActivity.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.google.RetrofitClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.AudioMetadataUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FfmpegCommands;
import com.solsara.superocr.app.util.FileOps;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.SignUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.audio.PlayerManager;
import com.solsara.superocr.contract.TtsAccountModel;
import com.solsara.superocr.contract.TranslateInputView;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.QueryNumBean;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.solsara.superocr.mvp.ui.activity.textspeech.OrderDetailsActivity;
import com.solsara.superocr.mvp.ui.adapter.AliSpeechAdapter;
import com.solsara.superocr.mvp.ui.adapter.TypeAdapter;
import com.solsara.superocr.mvp.ui.popup.ShortVoiceSettingPopup;
import com.solsara.superocr.mvp.ui.popup.SuccessPopup;
import com.solsara.superocr.mvp.ui.weight.TopSmoothScroller;
import com.yuanli.ttslibrary.TtsCaller;
import com.yuanli.ttslibrary.amount.PriceUtils;
import com.yuanli.ttslibrary.callback.TtsCallBack;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 短语音
 */
@ActivityScope
public class ShortTextSpeechPresenter extends BasePresenter<TtsAccountModel, TranslateInputView> {
    private AliSpeechAdapter speechAdapter;
    private TypeAdapter typeAdapter;
    private ShortVoiceSettingPopup settingPopup;
    /**
     * Public state read from outside. It starts at 34, becomes 17 whenever an anchor list arrives
     * with at least one item, 51 when the catalog load ends with an empty anchor list, and 34
     * again if the catalog chain fails.
     */
    public int status = 34;
    private TopSmoothScroller typeScroller;
    private TopSmoothScroller speechScroller;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    // 音频试听播放器
    private PlayerManager audioPlayer;
    /**
     * An empty value means no mixing. Any text here is treated as a file path and used as the
     * second FFmpeg input in synthesizeWithMusic.
     */
    public String backgroundMusic = "";
    /**
     * Starts as "0" so that the first startAudition call, with backgroundMusic still "", never
     * counts as unchanged and always synthesizes.
     */
    public String lastBackgroundMusic = "0";
    /**
     * Path of the last synthesized or mixed file, reused by startAudition and startMaking. It is
     * cleared whenever new speed or volume settings are confirmed.
     */
    public String savePath = "";
    /**
     * Compared with the current input text and voice in startMaking. Any difference forces a new
     * synthesis instead of copying savePath.
     */
    private String lastText = "";
    private String lastVoice = "";
    /**
     * Turned into minutes for the mix. For example, 100 / 60f gives about 1.667, which is passed
     * as the time argument of FfmpegCommands.mixAudio.
     */
    private int durationSeconds = 100;
    /**
     * Set by startMaking (true) and startAudition (false) before synthesis. The callbacks read it
     * later to choose between saving and previewing, and onStop reads it to decide whether to
     * delete files.
     */
    private boolean isMaking = false; // 是否为制作（而非试听）
    @Inject
    public ShortTextSpeechPresenter(TtsAccountModel model, TranslateInputView rootView) {
        super(model, rootView);
    }

    /**
     * Order matters here. The folder must exist before TtsCaller is told where to save, and both
     * adapters must exist before loadTtsCatalog, because its callbacks write into them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        FileUtils.createDirectory(StoragePaths.voiceFileDir);
        initTtsCaller();
        initAudioPlayer();
        initVoiceSettingPopup();
        initRecyclerViews();
        loadTtsCatalog();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDelFile() {
        // Provisional files are removed on stop only when the last action was an audition. After
        // startMaking they are left in place while the order screen is open.
        if (!isMaking) {
            FileUtils.deleteDirectory(StoragePaths.provisionalDir);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyTts() {
        // The TtsCaller singleton outlives this screen, so it must not keep this callback.
        TtsCaller.getInstance().setCallBack(null);
        audioPlayer.release();
    }

    /**
     * Activity结束时调用
     */
    @Override
    public void onDestroy() {
        // The injected references are dropped after the base cleanup so this presenter no longer
        // holds the Application.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Listener target for the category list. It replaces the anchors with those of the clicked
     * category, selects the first one and refreshes the word limit. An empty result leaves the old
     * list and status as they were.
     */
    private void loadSpeeches(String typeId) {
        mModel.GetAnlyList(typeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBean) {
                        if (EmptyUtils.isNotEmptyObject(listBaseBean)) {
                            speechAdapter.setNewData(listBaseBean.getData());
                            if (speechAdapter.getData().size() > 0) {
                                speechAdapter.selectAnchor(0);
                                updateWordCount();
                                status = 17;
                            }
                        }
                    }
                });
    }


    /**
     * The popup is created once and reused by showSettingPopup, so one listener serves every
     * opening.
     */
    private void initVoiceSettingPopup() {
        settingPopup = new ShortVoiceSettingPopup(mRootView.getActivity());
        settingPopup.setSettingListener(new ShortVoiceSettingPopup.ShortVoiceSettingListener() {
            @Override
            public void onSettingConfirm(float speed, float volume) {
                TtsCaller.getInstance().setSpeed(speed);
                TtsCaller.getInstance().setVolume(volume);
                // Speed or volume has changed, so the cached audio no longer matches the settings
                // and must not be replayed.
                savePath = "";
            }

            @Override
            public void onSampleSelected(String text) {
                // 插入到光标位置
                int posEdit = mRootView.getInputEdit().getSelectionStart();
                mRootView.getInputEdit().getText().insert(posEdit, text);
            }
        });
    }

    /**
     * The two scrollers are kept as fields so loadSpeechesForType can reuse them to bring the
     * selected items into view.
     */
    private void initRecyclerViews() {
        typeScroller = new TopSmoothScroller(mRootView.getActivity());
        speechScroller = new TopSmoothScroller(mRootView.getActivity());
        speechAdapter = new AliSpeechAdapter();
        mRootView.getRecyclerView().setAdapter(speechAdapter);
        ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), RecyclerView.HORIZONTAL, false));
        speechAdapter.setOnAnchorSelectedListener(new AliSpeechAdapter.OnAnchorSelectedListener() {
            @Override
            public void onAnchorSelected(String anchor) {
                // The chosen anchor is pushed into TtsCaller right away, so the next synthesis
                // uses it. The word count is then refreshed because the limit depends on the
                // anchor's platform.
                TtsCaller.getInstance().setSelectAnchor(anchor);
                updateWordCount();
            }
        });
        typeAdapter = new TypeAdapter();
        mRootView.getHistoryRecyclerView().setAdapter(typeAdapter);
        ArmsUtils.configRecyclerView(mRootView.getHistoryRecyclerView(), new LinearLayoutManager(mRootView.getActivity(), RecyclerView.HORIZONTAL, false));
        // The id of the clicked category is passed straight to loadSpeeches.
        typeAdapter.setTypeListener(this::loadSpeeches);
    }

    /**
     * 初始化音频播放器（用于预览按钮）
     */
    private void initAudioPlayer() {
        // Player callbacks may arrive off the main thread, so each one posts its button-label
        // change to the UI thread. Prepared shows the loading label, play shows the playing label,
        // and stop, completion and error restore the audition label.
        audioPlayer = new PlayerManager();
        audioPlayer.init();
        audioPlayer.setListener(new PlayerListener() {
            @Override
            public void onCompletion() {
                mRootView.getActivity().runOnUiThread(() ->
                    mRootView.getSubmitText().setText(com.solsara.superocr.R.string.making_voice_audition));
            }

            @Override
            public void onError(String errorMsg) {
                mRootView.getActivity().runOnUiThread(() -> {
                    ToastUtils.showLongIn(mRootView.getActivity(), errorMsg);
                    mRootView.getSubmitText().setText(com.solsara.superocr.R.string.making_voice_audition);
                });
            }

            @Override
            public void onPlay() {
                mRootView.getActivity().runOnUiThread(() ->
                    mRootView.getSubmitText().setText(com.solsara.superocr.R.string.playing));
            }

            @Override
            public void onStop() {
                mRootView.getActivity().runOnUiThread(() ->
                    mRootView.getSubmitText().setText(com.solsara.superocr.R.string.making_voice_audition));
            }

            @Override
            public void onPrepared() {
                mRootView.getActivity().runOnUiThread(() ->
                    mRootView.getSubmitText().setText(com.solsara.superocr.R.string.loading));
            }
        });
    }

    /**
     * Raw synthesis always goes to voiceMp3Path. synthesizeWithMusic reads that same file as its
     * first input, whatever savePath holds.
     */
    private void initTtsCaller() {
        TtsCaller.getInstance().setVolume(1f);
        TtsCaller.getInstance().setSaveFile(StoragePaths.voiceMp3Path);
        TtsCaller.getInstance().setCallBack(new TtsCallBack() {
            @Override
            public void error(String error) {
                // The loading dialog opened by startMaking is closed too, because no make callback
                // will follow to close it.
                mRootView.getActivity().runOnUiThread(() -> {
                    LoadingDialog.dismissDialog();
                    mRootView.getSubmitText().setText(R.string.making_voice_audition);
                });
                // The label reset is posted to the UI thread, but the toast is shown from whatever
                // thread delivered the error.
                ToastUtils.showLongIn(mRootView.getActivity(), error);
            }

            @Override
            public void load() {
                mRootView.getSubmitText().setText(R.string.load);
            }

            @Override
            public void make(String path) {
                android.util.Log.d("DEBUG_AUD", "TtsCallBack.make() called, path=" + path);
                try { Toast.makeText(mRootView.getActivity(), "Tts 回调，path=" + path, Toast.LENGTH_SHORT).show(); } catch (Exception ignored) {}
                // The entered text is sent to the server in parallel. Its outcome does not affect
                // the steps that follow.
                submitText(mRootView.getInputText());
                // savePath has to hold the new file before onSynthesisStep runs, because the
                // branch without music copies or plays savePath.
                savePath = path;
                onSynthesisStep();
            }
        });
    }

    /**
     * The output target depends on isMaking. A making run gets a new timestamped mp3 in
     * voiceFileDir, while an audition always overwrites auditionPath. savePath is updated before
     * mixing, so later replays point at the mixed file.
     */
    private void synthesizeWithMusic() {
        if (isMaking) {
            savePath = StoragePaths.voiceFileDir +
                    application.getString(R.string.home_pic2_text) +
                    FileUtils.getTimeString() + ".mp3";
        } else {
            savePath = StoragePaths.auditionPath;
        }
        List<String> paths = new ArrayList<>();
        paths.add(StoragePaths.voiceMp3Path);
        paths.add(backgroundMusic);
        float videoTime = durationSeconds / 60f;
        Log.e(TAG, "onExecuteFFmpeg: " + StoragePaths.voiceMp3Path + "___" + backgroundMusic + "____" + savePath);
        String[] commands = FfmpegCommands.mixAudio(paths, savePath, videoTime, 5);
        mRootView.getActivity().runOnUiThread(() ->
                LoadingDialog.updateMessage(application.getString(R.string.synthesizing)));
        // When the mix finishes, the dialog is dismissed and then the file is either sent to the
        // order screen or played. Cancel and error dismiss the dialog, so nothing is played or
        // saved; cancel leaves savePath naming the intended output, error clears it and shows why.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        mRootView.getActivity().runOnUiThread(LoadingDialog::dismissDialog);
                        if (isMaking) {
                            LogUtils.debugInfo(TAG, "短语音文件保存完成（含背景音乐）: " + savePath);
                            // ===== 调试日志 =====
                            android.util.Log.d("DEBUG_AUD", "onExecuteFFmpeg.onFinish savePath=" + savePath);
                            try { Toast.makeText(mRootView.getActivity(), "短语音生成完成", Toast.LENGTH_SHORT).show(); } catch (Exception ignored) {}
                            openOrderDetails(savePath);
                        } else {
                            // auditionPath is reused, so the source is cleared as in the branch
                            // without music, and the player loads the new mix.
                            audioPlayer.clearSource();
                            audioPlayer.play(savePath);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // The progress value is shown as a percentage in the loading dialog, for
                        // example 42 becomes "42%".
                        mRootView.getActivity().runOnUiThread(() ->
                                LoadingDialog.updateMessage(progress + "%"));
                    }

                    @Override
                    public void onCancel() {
                        mRootView.getActivity().runOnUiThread(LoadingDialog::dismissDialog);
                    }

                    @Override
                    public void onError(String message) {
                        // Nothing was written, so savePath no longer names a file to replay.
                        savePath = "";
                        mRootView.getActivity().runOnUiThread(() -> {
                            LoadingDialog.dismissDialog();
                            ToastUtils.showLongIn(mRootView.getActivity(), message);
                        });
                    }
                });
    }

    private void onSynthesisStep() {
        // ===== 调试日志 =====
        android.util.Log.d("DEBUG_AUD", "onStep() called - savePath=" + savePath + ", isMake=" + isMaking);
        try { Toast.makeText(mRootView.getActivity(), "onStep called", Toast.LENGTH_SHORT).show(); } catch (Exception ignored) {}
        // Any non-blank backgroundMusic goes through FFmpeg. Otherwise the TtsCaller file is used
        // as it is, so the dialog is closed here because no further async step follows.
        if (EmptyUtils.isNotEmptyString(backgroundMusic)) {
            synthesizeWithMusic();
        } else {
            LoadingDialog.dismissDialog();
            if (isMaking) {
                String saveName = StoragePaths.voiceFileDir +
                        application.getString(R.string.home_pic2_text) +
                        FileUtils.getTimeString() + ".mp3";
                // The result is copied under a timestamped name, so later syntheses that overwrite
                // the TtsCaller file do not change the saved copy.
                FileOps.copyFile(savePath, saveName);
                LogUtils.debugInfo(TAG, "短语音文件保存完成（无背景音乐）: " + saveName);
                openOrderDetails(saveName);
            } else {
                // The source is cleared first because auditions reuse the same path. This makes
                // the player load the new content instead of its previous source.
                audioPlayer.clearSource();
                audioPlayer.play(savePath);
            }
        }
    }

    /**
     * The label is the current character count plus a limit of 150 for tx and hs anchors or 300
     * for all others. For example, 42 characters with a tx anchor shows the prefix text followed by
     * "42/150".
     */
    private void updateWordCount() {
        LogUtils.debugInfo(TAG, "onAnchor: " + mRootView.getInputText());
        String maxWordStr = isTxAnchor() || isHsAnchor() ? "/150" : "/300";
        mRootView.getTitleText().setText(application.getString(R.string.now_word_count)
                + mRootView.getMaxCount() + maxWordStr);
    }

    /**
     * 所选主播是否为 tx 平台
     */
    public boolean isTxAnchor() {
        // This returns false until initRecyclerViews has created the adapter.
        if (speechAdapter != null) {
            return "tx".equals(speechAdapter.getSelectedPlatform());
        } else {
            return false;
        }
    }

    /**
     * The request key is signed from the timestamp plus a fixed suffix. The steps then run in
     * order: get the token, hand it to TtsCaller on the main thread, fetch categories on io,
     * highlight the first category on main, fetch that category's anchors on io, and deliver them
     * on main.
     */
    public void loadTtsCatalog() {
        long timestamp = System.currentTimeMillis();
        String key = SignUtils.sign(timestamp + "YOUR_SIGN_SALT");
        RxUtils.loadingMode = 1;
        mModel.GetAccToken(timestamp + "", key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.d(TAG, "doOnSubscribe: " + Thread.currentThread().getName());
                        // Because a later subscribeOn(mainThread) wraps this step, showLoading
                        // runs on the main thread while the token request itself is subscribed on
                        // io.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<GetAccTokenBean>() {
                    @Override
                    public void accept(GetAccTokenBean getAccTokenBean) throws Exception {
                        Log.d(TAG, "doOnNext: " + Thread.currentThread().getName());
                        if (EmptyUtils.isNotEmptyObject(getAccTokenBean)) {
                            // The token is set before the category and anchor requests, so
                            // TtsCaller holds it before any audition can start.
                            TtsCaller.getInstance().setToken(getAccTokenBean.getToken().getId());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<GetAccTokenBean, ObservableSource<BaseBean<List<TtsTypeBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsTypeBean>>> apply(GetAccTokenBean getAccTokenBean) throws Exception {
                        Log.d(TAG, "flatMap: " + Thread.currentThread().getName());
                        return mModel.GetCategoryList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseBean<List<TtsTypeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<TtsTypeBean>> baseBean) throws Exception {
                        Log.d(TAG, "doOnNext2: " + Thread.currentThread().getName());
                        typeAdapter.setNewData(baseBean.getData());
                        if (typeAdapter.getData().size() > 0) {
                            // The first category is marked and redrawn so the list shows which
                            // category the loaded anchors belong to.
                            typeAdapter.getData().get(0).setBox(true);
                            typeAdapter.notifyItemChanged(0);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<List<TtsTypeBean>>, ObservableSource<BaseBean<List<TtsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<TtsBean>>> apply(BaseBean<List<TtsTypeBean>> baseBean) throws Exception {
                        Log.d(TAG, "flatMap2: " + Thread.currentThread().getName());
                        // If the category response or its list is empty, "0" is requested instead.
                        String typeId = "0";
                        if (EmptyUtils.isNotEmptyObject(baseBean) && EmptyUtils.isNotEmptyCollection(baseBean.getData())) {
                            typeId = baseBean.getData().get(0).getId();
                        }
                        return mModel.GetAnlyList(typeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d(TAG, "doFinally: " + Thread.currentThread().getName());
                        // doFinally hides the loading view on completion, error or disposal, so
                        // the spinner started in doOnSubscribe is always removed.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBean) {
                        Log.d(TAG, "subscribe: " + Thread.currentThread().getName());
                        if (EmptyUtils.isNotEmptyObject(listBaseBean)) {
                            speechAdapter.setNewData(listBaseBean.getData());
                        }
                        // The size check reads the adapter, not the response, so an empty response
                        // keeps any anchors already shown.
                        if (speechAdapter.getData().size() <= 0) {
                            status = 51;
                        } else {
                            speechAdapter.selectAnchor(0);
                            updateWordCount();
                            status = 17;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        status = 34;
                    }
                });
    }

    /**
     * 开始制作
     */
    public void startMaking() {
        // The preview is paused before the balance check. The price is computed from the current
        // character count and the user's rate.
        audioPlayer.pause();
        float totalAmount = PriceUtils.calculation(mRootView.getMaxCount(),
                UserInfoHolder.getInfo().getCale());
        // 余额为0或不足时跳转充值
        if (UserInfoHolder.getInfo().getAmount() == 0 ||
                UserInfoHolder.getInfo().getAmount() < totalAmount) {
            // This returns before isMaking is set. For example, with a balance of 5 and a price of
            // 6 the user goes to recharge and no synthesis starts.
            ArmsUtils.startActivity(VipRechargeActivity.class);
            return;
        }
        isMaking = true;
        // ===== 调试日志 =====
        LogUtils.debugInfo(TAG, "=== 开始制作短语音 ===");
        LogUtils.debugInfo(TAG, "文本内容: " + mRootView.getInputText());
        LogUtils.debugInfo(TAG, "文本长度: " + mRootView.getMaxCount());
        android.util.Log.d("DEBUG_AUD", "ShortTextSpeechPresenter.make() called - textLen=" + mRootView.getMaxCount());
        try { Toast.makeText(mRootView.getActivity(), "开始制作短语音", Toast.LENGTH_SHORT).show(); } catch (Exception ignored) {}

        // The existing file is reused only when savePath exists and neither the text nor the voice
        // has changed since lastText and lastVoice. Otherwise the quota check leads to TtsCaller
        // synthesis, then make, then onSynthesisStep with isMaking true.
        if (!FileOps.fileExists(savePath) || !lastText.equals(mRootView.getInputText()) || !lastVoice.equals(TtsCaller.getInstance().getVoice())) {
            LoadingDialog.showWithMessage(mRootView.getActivity(), application.getString(R.string.making));
            checkQuotaAndAudition();
        } else {
            // The cached audio is copied under a timestamped name and sent to the order screen
            // without a server call or a new synthesis.
            String saveName = StoragePaths.voiceFileDir + "文字转语音" + FileUtils.getTimeString() + ".mp3";
            FileOps.copyFile(savePath, saveName);
            LogUtils.debugInfo(TAG, "文件已存在，直接保存: " + saveName);
            openOrderDetails(saveName);
        }
    }

    public void startAudition() {
        isMaking = false;
        // Replay happens only when TtsCaller reports the text as already auditioned and the
        // background music matches the previous audition. Any change goes through the quota check
        // and a new synthesis.
        boolean newAudition = TtsCaller.getInstance().checkAudition(mRootView.getInputText());
        Log.e(TAG, "newAudition: " + newAudition + "___" + backgroundMusic + "___" + lastBackgroundMusic);
        if (newAudition && backgroundMusic.equals(lastBackgroundMusic)) {
            audioPlayer.play(savePath);
        } else {
            checkQuotaAndAudition();
        }
        // Updated on both branches, so the next call compares against the music used this time.
        lastBackgroundMusic = backgroundMusic;
    }

    public void stopAudition() {
        // Only pauses playback. savePath is kept for a later replay.
        audioPlayer.pausePlayback();
    }

    public void showSettingPopup() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(mRootView.getActivity());
        builder.isDestroyOnDismiss(true);
        // This always shows the same popup instance built in onCreate.
        builder.asCustom(settingPopup);
        settingPopup.show();
    }

    public void showSuccessPopup() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(mRootView.getActivity());
        builder.isDestroyOnDismiss(true);
        BasePopupView basePopupView = new SuccessPopup(mRootView.getActivity(),
                application.getString(R.string.make_success_tip2), new SuccessPopup.SuccessFinishListener() {
            // Closing the success popup opens the works list and finishes this screen.
            @Override
            public void onFinish() {
                ArmsUtils.startActivity(MyWorksActivity.class);
                mRootView.getActivity().finish();
            }
        });
        builder.asCustom(basePopupView);
        basePopupView.show();
    }

    private void openOrderDetails(String path) {
        Log.e(TAG, "toOrder:进入");
        // 调试：同步追加写入调试日志文件
        try {
            System.err.println("TOORDER ENTER: " + path);
            File logFile = new File(
                mRootView.getActivity().getExternalFilesDir(null), "debug_aigc.log");
            FileOutputStream fos = new FileOutputStream(logFile, true);
            fos.write(("toOrder entered: " + path + " time:" + System.currentTimeMillis() + "\n").getBytes());
            fos.flush();
            fos.close();
        } catch (Exception ignored) {}
        // 为短语音生成的文件注入 AIGC 元数据
        if (!EmptyUtils.isEmptyString(path)) {
            Log.e(TAG, "开始为短语音文件添加 AIGC 元数据标识: " + path);
            Observable.fromCallable(() -> {
                Log.e("AudioMetadataUtils", "正在为短语音添加 AIGC 元数据: " + path);
                // After a successful write, the file is read back twice, once to describe the tags
                // and once to check the marker, and both results are logged.
                boolean success = AudioMetadataUtils.addAIGCMetadata(path);
                if (success) {
                    Log.e("AudioMetadataUtils", "=== 短语音 AIGC 元数据验证 ===\n" +
                            AudioMetadataUtils.describeAigcMetadata(path));
                    boolean hasMarker = AudioMetadataUtils.hasAIGCMetadata(path);
                    Log.e("AudioMetadataUtils", "短语音 AIGC 标识验证结果: " +
                            (hasMarker ? "✓ 已成功添加" : "✗ 未找到标识"));
                } else {
                    Log.e("AudioMetadataUtils", "✗ 短语音 AIGC 元数据添加失败，请检查文件格式和权限");
                }
                return success;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    success -> {
                        if (success) {
                            Log.e(TAG, "✓✓✓ 短语音 AIGC 元数据添加成功: " + path);
                            try {
                                LogUtils.debugInfo("AudioMetadataFull",
                                        AudioMetadataUtils.describeAigcMetadata(path));
                            } catch (Exception ignored) {}
                        } else {
                            Log.e(TAG, "✗✗✗ 短语音 AIGC 元数据添加失败: " + path);
                        }
                    },
                    throwable -> {
                        Log.e(TAG, "✗✗✗ 短语音 AIGC 元数据添加异常: " + throwable.getMessage());
                        throwable.printStackTrace();
                    }
            );
        }
        // The order screen starts at once, without waiting for the metadata task. It receives the
        // character count as "length" and the file as "path", with request code 0.
        Intent intent = new Intent(mRootView.getActivity(), OrderDetailsActivity.class);
        intent.putExtra("length", mRootView.getMaxCount());
        intent.putExtra("path", path);
        mRootView.getActivity().startActivityForResult(intent, 0);
    }

    /**
     * Sends the input text and app name, signed by RetrofitClient.signer. The empty onNext and
     * onError mean neither the response nor a failure affects the synthesis flow.
     */
    public void submitText(String inputText) {
        Map<String, String> map = new HashMap<>();
        map.put("text", inputText);
        map.put("appname", AppUtils.getAppName());
        RetrofitClient.createService(Api.class, "http://api.example/")
                .submitText(RetrofitClient.signer.buildRequestBody(map))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * 所选主播是否为 hs 平台
     */
    public boolean isHsAnchor() {
        // This returns false until the adapter exists.
        if (speechAdapter != null) {
            return "hs".equals(speechAdapter.getSelectedPlatform());
        } else {
            return false;
        }
    }


    /**
     * Shared by startMaking and startAudition. The remaining daily count is fetched first, and
     * synthesis starts only when it is above zero. The result then arrives through the TtsCaller
     * make callback.
     */
    public void checkQuotaAndAudition() {
        Map<String, String> map = new HashMap<>();
        map.put("appname", AppUtils.getAppName());
        RetrofitClient.createService(Api.class, "http://api.example/")
                .queryNum(RetrofitClient.signer.buildRequestBody(map))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<QueryNumBean>(errorHandler) {
                    @Override
                    public void onNext(QueryNumBean queryNumBean) {
                        if (queryNumBean.getData().getNotUsedNumber() > 0) {
                            Log.e(TAG, "onNext: 1");
                            TtsCaller.getInstance().audition(mRootView.getInputText());
                        } else {
                            Log.e(TAG, "onNext: 2");
                            // At zero uses the dialog opened by startMaking is closed here,
                            // because no make callback will follow to close it.
                            LoadingDialog.dismissDialog();
                            ToastUtils.showLongIn(mRootView.getActivity(), "今日文字转语音已达到使用上限，请明日再使用");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onNext: 3");
                        super.onError(e);
                        // On a failed query the dialog is also closed, after the injected handler
                        // reports the error.
                        LoadingDialog.dismissDialog();
                    }
                });
    }


    /**
     * Loads the anchors of a given category, selects the anchor at position, highlights the
     * matching category and scrolls both lists to them.
     */
    public void loadSpeechesForType(String typeItemId, int position) {
        mModel.GetAnlyList(typeItemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<TtsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<TtsBean>> listBaseBean) {
                        if (EmptyUtils.isNotEmptyObject(listBaseBean)) {
                            speechAdapter.setNewData(listBaseBean.getData());
                            if (speechAdapter.getData().size() > 0) {
                                speechAdapter.selectAnchor(position);
                                status = 17;
                            }
                            // If no category id matches, the category list scrolls to 0. If
                            // several match, the last one is selected.
                            int selectPosition = 0;
                            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                                if (typeItemId.equals(typeAdapter.getData().get(i).getId())) {
                                    typeAdapter.selectItem(i);
                                    selectPosition = i;
                                }
                            }
                            int finalSelectPosition = selectPosition;
                            // Both scrolls wait 200 ms, so the lists can lay out the data just set
                            // before the scroller targets a position.
                            mRootView.getHistoryRecyclerView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    typeScroller.setTargetPosition(finalSelectPosition);
                                    //noinspection ConstantConditions
                                    mRootView.getHistoryRecyclerView().getLayoutManager().startSmoothScroll(typeScroller);
                                }
                            }, 200L);
                            mRootView.getRecyclerView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    speechScroller.setTargetPosition(position);
                                    //noinspection ConstantConditions
                                    mRootView.getRecyclerView().getLayoutManager().startSmoothScroll(speechScroller);
                                }
                            }, 200L);
                        }
                    }
                });

    }
}
