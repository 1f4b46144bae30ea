/*
 * Drives a text-to-speech screen. It fills the view's horizontal voice list, seek bars and listen
 * button, plays cached text through a MediaPlayerHelper, and exports the synthesized PCM as
 * an MP3 through FFmpeg before opening TextSpeechPayActivity. The field text acts as the cached
 * result: editing the input, releasing either seek bar or picking another voice empties it, so the
 * next toggleSpeech call goes through startProcessing again. processedPosition remembers which
 * voice position was last processed, and saving is refused unless it still matches the current
 * selection. initViews must run before the other public methods, because they dereference adapter.
 */
package com.solsara.superocr.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FfmpegCommands;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.MediaPlayerHelper;
import com.solsara.superocr.app.util.SignUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.contract.AccessTokenModel;
import com.solsara.superocr.contract.SpeechSettingsView;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.GetAccTokenBean;
import com.solsara.superocr.mvp.model.entity.PeopleBean;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechPayActivity;
import com.solsara.superocr.mvp.ui.adapter.PeopleAdapter;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter. The model supplies the access-token request, and the view exposes
 * every widget this class reads or writes.
 */
@ActivityScope
public class TextSpeechPresenter extends BasePresenter<AccessTokenModel, SpeechSettingsView> {
    /**
     * Passed to the token request's ErrorHandleSubscriber and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Both start at 50 and seed the two seek bars in initViews. Once the speed bar moves,
     * speechSpeed holds the converted value from its listener rather than the raw position.
     */
    private int speechSpeed = 50;
    private int speechVolume = 50;
    private MediaPlayerHelper player = new MediaPlayerHelper();
    private PeopleAdapter adapter;
    /**
     * Static, so the flag is shared by every instance in the process; requestPermissions only asks
     * while it is false.
     */
    private static boolean permissionChecked = false;
    /**
     * Adapter position captured by startProcessing. It is compared with the current selection to
     * decide whether the cached text still belongs to the chosen voice.
     */
    private int processedPosition;
    /**
     * Cached text to speak. Empty means nothing is ready, so the next listen tap must start
     * processing; it is filled through setText.
     */
    private String text = "";
    private CenterPopup popupWindow;//存储到本地弹窗

    public TextSpeechPresenter(AccessTokenModel model, SpeechSettingsView rootView) {
        super(model, rootView);
        // Initialised here so the engine exists before initTtsListener attaches its listener.
        player.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        if (player != null) {
            // Releases the engine and nulls it, so a repeated onDestroy skips the release.
            player.release();
            player = null;
        }
    }

    /**
     * 获取请求Token
     */
    private void requestAccessToken() {
        // The same timestamp reading is sent as a string and is also part of the signed value, so
        // both must come from this one call.
        long t = System.currentTimeMillis();
        String sign = SignUtils.sign(t + "YOUR_SIGN_SALT");
        mModel.GetAccToken(t + "", sign)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetAccTokenBean>(errorHandler) {
                    @Override
                    public void onNext(GetAccTokenBean getAccTokenBean) {
                        // Both the bean and its token must be non-null before anything is stored;
                        // a null id is stored as an empty string.
                        if (EmptyUtils.isNotEmptyObject(getAccTokenBean) && EmptyUtils.isNotEmptyObject(getAccTokenBean.getToken())) {
                            UserInfoHolder.setToken(EmptyUtils.nullToEmpty(getAccTokenBean.getToken().getId()));
                            // Retries processing now that a token is stored, so startProcessing
                            // does not request one again.
                            startProcessing();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the error first, then the dialog opened by
                        // startProcessing is closed.
                        LoadingDialog.dismissDialog();
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Voices are laid out in a single horizontal row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRootView.getVoiceRecyclerView().setLayoutManager(mLayoutManager);
        adapter = new PeopleAdapter();
        mRootView.getVoiceRecyclerView().setAdapter(adapter);
    }

    /**
     * 文本变化后清空已有结果
     */
    private void initTextWatcher() {
        mRootView.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit invalidates the cached result, so the next listen tap reprocesses the
                // new input.
                text = "";
            }
        });
    }

    /**
     * 监听播放状态同步界面
     */
    private void initTtsListener() {
        player.setOnStateListener(new MediaPlayerHelper.OnStateListener() {
            @Override
            public void onStateChanged(int state) {
                // The view may already be detached when the engine reports a change.
                if (mRootView != null) {
                    // Only states 3, 4 and 1 map to labels; any other value leaves the button text
                    // as it was.
                    if (state == MediaPlayerHelper.STATE_PLAYING) {
                        mRootView.getListenButton().setText("播放中");
                    } else if (state == MediaPlayerHelper.STATE_BUFFERING) {
                        mRootView.getListenButton().setText("正在缓冲");
                    } else if (state == MediaPlayerHelper.STATE_STOPPED) {
                        mRootView.getListenButton().setText("试听");
                    }
                }
            }
        });
    }

    /**
     * 试听
     */
    public void toggleSpeech() {
        // A voice chosen since the last processing makes the cached text stale. For example, if
        // processing ran at position 0 and position 2 is now selected, text is cleared.
        if (processedPosition != adapter.selectedPosition) {
            text = "";
        }
        // With nothing cached, processing starts. Otherwise the button toggles between pausing and
        // speaking.
        if (EmptyUtils.isEmptyString(text)) {
            startProcessing();
        } else {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play(text);
            }
        }
    }

    /**
     * 转换开始
     */
    public void startProcessing() {
        // Recorded before any work, so showSavePopup and toggleSpeech can tell that the result
        // belongs to this voice.
        processedPosition = adapter.selectedPosition;
        LoadingDialog.showWithMessage(mRootView.getActivity(), "开始处理");
        // Without a stored token the token request runs, and its success path calls this method
        // again.
        if (!EmptyUtils.isNotEmptyString(UserInfoHolder.getToken())) {
            requestAccessToken();
        }
        // The media scan of the voice directory runs on every call, whether or not a token request
        // was started.
        FileUtils.scanFile(mRootView.getActivity(), StoragePaths.voiceFileDir);
    }

    /**
     * 保存转换文件
     */
    public void showSavePopup() {
        Log.d(TAG, "showPopup: " + processedPosition + "    " + adapter.selectedPosition);
        // Saving needs a result made for the currently selected voice; otherwise the user is told
        // to listen first.
        if (processedPosition != adapter.selectedPosition) {
            ToastUtils.showShort("请先试听");
        } else {
            //暂停播放
            if (player.isPlaying()) {
                player.pause();
            }
            // Prevents stacking a second rename dialog over one that is already showing.
            if (popupWindow != null && popupWindow.isShowing()) {
                return;
            }
            CenterPopup.PopupBuilder builder = new CenterPopup.PopupBuilder(mRootView.getActivity());
            builder.setContentView(R.layout.dialog_rename);
            builder.setBackgroundLevel(0.8f);
            builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setViewOnClickListener(new CenterPopup.EditPopupListener() {
                @Override
                public void onBindView(View contentView, int layoutResId) {
                    TextView tv_title = contentView.findViewById(R.id.tv_title);
                    EditText editText = contentView.findViewById(R.id.et_input_name);
                    TextView tv_cancel_btn = contentView.findViewById(R.id.tv_cancel_btn);
                    TextView tv_confirm_btn = contentView.findViewById(R.id.tv_confirm_btn);
                    tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            popupWindow.dismiss();
                        }
                    });
                    tv_confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileUtils.createDirectory(StoragePaths.provisionalDir);
                            // The typed name becomes the file name under provisionalDir; an empty
                            // entry yields a file named just ".mp3".
                            String musicPath = StoragePaths.provisionalDir + editText.getText().toString() + ".mp3";
                            // Builds the FFmpeg arguments that turn the PCM stored at voicePcmPath
                            // into the MP3 at musicPath.
                            String[] commands = FfmpegCommands.convertPcmToMp3(StoragePaths.voicePcmPath, musicPath, true);
                            RxFFmpegInvoke.getInstance()
                                    .runCommandRxJava(commands
                                    ).subscribe(new RxFFmpegSubscriber() {
                                @Override
                                public void onFinish() {
                                    // The screen may have been left while the conversion ran.
                                    if (mRootView == null) {
                                        return;
                                    }
                                    // After conversion the audition file is deleted and its path
                                    // rescanned. The pay screen then receives the MP3 path, the
                                    // view's audio length and the chosen name.
                                    FileUtils.deleteFile(StoragePaths.auditionPath);
                                    FileUtils.scanFile(mRootView.getActivity(), StoragePaths.auditionPath);
                                    Intent intent = new Intent(mRootView.getActivity(), TextSpeechPayActivity.class);
                                    intent.putExtra("path", musicPath);
                                    intent.putExtra("length", mRootView.getAudioLength());
                                    intent.putExtra("name", editText.getText().toString());
                                    ArmsUtils.startActivity(intent);
                                }

                                @Override
                                public void onProgress(int progress, long progressTime) {
                                    // Progress is shown as a percentage in the loading dialog; for
                                    // example, 40 becomes "40%".
                                    LoadingDialog.updateMessage(progress + "%");
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onError(String message) {
                                    LoadingDialog.dismissDialog();
                                    ToastUtils.showShort(message);
                                }
                            });
                        }
                    });


                }
            });
            builder.setOutsideTouchable(true);
            popupWindow = builder.build();
            // Centred over the activity's decor view with no offset.
            popupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Pauses playback if it is speaking, deletes the audition file, then requests a media scan of
     * that path.
     */
    public void openAudio() {
        if (player.isPlaying()) {
            player.pause();
        }
        FileUtils.deleteFile(StoragePaths.auditionPath);
        FileUtils.scanFile(mRootView.getActivity(), StoragePaths.auditionPath);
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        // Runtime permissions exist only from API 23, so older devices skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionChecked) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            List<String> needRequestPermissionList = new ArrayList<>();
            for (String perm : permissions) {
                // Only permissions not yet granted are collected; if all are granted, no request
                // is made.
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mRootView.getActivity(), perm)) {
                    needRequestPermissionList.add(perm);
                }
            }
            if (!needRequestPermissionList.isEmpty()) {
                // Request code 123 identifies this request in the activity's permission-result
                // callback.
                ActivityCompat.requestPermissions(mRootView.getActivity(),
                        needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                        123);
            }
        }
    }

    /**
     * 初始化人物列表
     */
    public void initPeopleList() {
        // Eight fixed voices with ids "1" to "8"; only the first is marked as chosen.
        List<PeopleBean> peopleBeanList = new ArrayList<>();
        PeopleBean bean = new PeopleBean();
        bean.setChoice(true);
        bean.setVoiceID("1");
        bean.setVoiceName("严厉女声");
        bean.setVoiceShort("Aiya");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("2");
        bean.setVoiceName("电台女声");
        bean.setVoiceShort("Aiting");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("3");
        bean.setVoiceName("新闻男声");
        bean.setVoiceShort("Aide");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("4");
        bean.setVoiceName("资讯男声");
        bean.setVoiceShort("Aishu");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("5");
        bean.setVoiceName("四川女声");
        bean.setVoiceShort("chuangirl");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("6");
        bean.setVoiceName("台湾女声");
        bean.setVoiceShort("Qingqing");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("7");
        bean.setVoiceName("标准男声");
        bean.setVoiceShort("Xiaogang");
        peopleBeanList.add(bean);
        bean = new PeopleBean();
        bean.setVoiceID("8");
        bean.setVoiceName("湘音男声");
        bean.setVoiceShort("Xiaoze");
        peopleBeanList.add(bean);
        // The adapter's current short name is set to match the preselected first entry before the
        // list is replaced.
        adapter.setShowVoiceIcons(true);
        adapter.setVoiceShort("Aiya");
        adapter.replaceVoices(peopleBeanList);
    }


    /**
     * Stores the text to play; a non-empty value lets toggleSpeech speak instead of reprocessing.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Order matters: initRecyclerView must create the adapter before initPeopleList fills it. The
     * engine listener is attached before any playback can start.
     */
    public void initViews() {
        requestPermissions();
        initTtsListener();
        initEmpty();
        initRecyclerView();
        initPeopleList();
        initTextWatcher();
        mRootView.getSpeedSeekBar().setProgress(speechSpeed);
        mRootView.getVolumeSeekBar().setProgress(speechVolume);
        mRootView.getSpeedTextView().setText("语速：" + speechSpeed);
        mRootView.getVolumeTextView().setText("音量：" + speechVolume);
        mRootView.getSpeedSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps position to a signed speed: 50 gives 0, 0 gives -500 and 100 gives 500. The
                // label still shows the raw position.
                speechSpeed = progress * 10 - 500;
                mRootView.getSpeedTextView().setText("语速：" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar invalidates the cached result, so the next tap reprocesses
                // with the new setting.
                text = "";
            }
        });
        mRootView.getVolumeSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume keeps the raw position, unlike speed.
                speechVolume = progress;
                mRootView.getVolumeTextView().setText("音量：" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                text = "";
            }
        });
    }

    private void initEmpty() {
    }

}
