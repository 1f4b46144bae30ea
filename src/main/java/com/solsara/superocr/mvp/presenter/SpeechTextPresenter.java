/*
 * Turns speech into editable text, and translates, reads aloud, shares or saves that text. init
 * must run after the view exists: it creates a private PlayerManager, attaches a live character
 * counter to the input, and wires the SpeechRecognizer singleton so final results accumulate in
 * recognizedText while partial slices are only previewed. translate signs a request built from the
 * current input and overwrites the input with the first translation. speak caches the last
 * synthesized audio per input string and replays it for an unchanged query. onDestroy releases the
 * player, the synthesizer and the recognizer.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.SpeechRecognizer;
import com.solsara.superocr.app.http.ApiClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.EncryptUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.PermissionUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ShareUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.audio.PlayerManager;
import com.solsara.superocr.contract.RecordView;
import com.solsara.superocr.contract.TextTranslationModel;
import com.solsara.superocr.base.common.callback.PopupCallback;
import com.solsara.superocr.base.common.popup.TranslatePopup;
import com.solsara.superocr.speech.TextToSpeechUtils;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SpeechTextPresenter extends BasePresenter<TextTranslationModel, RecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Accumulates only final recognition results. Partial slices are shown on top of it but never
     * stored.
     */
    private  StringBuilder recognizedText = new StringBuilder();
    /**
     * While true, toggleRecording refuses to start or stop recognition.
     */
    private boolean reading;
    /**
     * 0 means the next toggle translates to "en"; 1 means the next toggle translates to "zh".
     */
    private int direction = 0;
    PlayerManager ttsPlayer;
    /**
     * Holds what the synthesizer's onSuccess delivered for lastQuery, which the player replays for
     * a repeat request.
     */
    String lastAudioPath;
    TextToSpeechUtils textToSpeech = new TextToSpeechUtils();
    /**
     * The text whose synthesis last succeeded, compared against new text to decide between a
     * replay and fresh synthesis.
     */
    String lastQuery = "";
    @Inject
    public SpeechTextPresenter(TextTranslationModel model, RecordView rootView) {
        super(model, rootView);
    }
    /**
     * Releases this presenter's player, shuts down the synthesizer and releases the shared
     * recognizer, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ttsPlayer != null) {
            ttsPlayer.release();
        }


        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        SpeechRecognizer.getInstance().release();
        errorHandler = null;
        appManager = null;
        application = null;
    }
    //上传使用记录
    private void reportUsage() {
        // Sends the app name and current user id through ApiClient.translate after a translation
        // that returned a response; the reply is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("appName", AppUtils.getAppName());
        params.put("userid", UserManager.getCurrentUser().getUserId());
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart, before the
        // error handler sees the failure.
        ApiClient.getInstance().translate(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }
                });
    }


    /**
     * Uses a new PlayerManager instance instead of the shared singleton, so releasing it in
     * onDestroy does not affect other screens. Its callbacks keep reading in step with playback.
     */
    private void initTtsPlayer() {
        ttsPlayer = new PlayerManager();
        ttsPlayer.init();
        ttsPlayer.setListener(new PlayerListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onCompletion() {
                reading = false;
            }

            @Override
            public void onError(String error) {
                reading = false;
            }

            @Override
            public void onPlay() {
                reading = true;
            }

            @Override
            public void onStop() {
                reading = false;
            }
        });


    }


    /**
     * Order matters only in that each step needs the root view's widgets already available.
     */
    public void init() {
        initTtsPlayer();
        addTextWatcher();
        initSpeechRecognizer();

    }

    /**
     * 请求录音权限
     */
    public void requestRecordPermission() {
        // Recording is toggled only from the permission-granted callback.
        PermissionUtils.requestPermission(mRootView.getActivity(), PermissionUtils.PERMISSION_RECORD_AUDIO, "是否同意获取录音权限，需要录音权限录制音频", () -> {
            toggleRecording();
        });

    }

    /**
     * 初始化语音识别模块
     */
    public void initSpeechRecognizer() {
        SpeechRecognizer.getInstance().init(mRootView.getActivity());
        SpeechRecognizer.getInstance().setCallback(new SpeechRecognizer.RecognizeCallback() {
            @Override
            public void onError(String error) {

                // Recognizer callbacks touch the EditText and toasts, so they are posted to the UI
                // thread.
                mRootView.getActivity().runOnUiThread(() -> {
                    ToastUtils.showShort(error);
                });
            }

            @Override
            public void onResult(String result) {

                mRootView.getActivity().runOnUiThread(() -> {
                        // A final result is appended to the buffer, and the whole buffer is
                        // written back. For example, "hello" then "world" gives "helloworld".
                        recognizedText.append(result);
                        mRootView.getInputEdit().setText(recognizedText.toString());
                        LogUtils.debugInfo(TAG, "ssss: " + recognizedText.toString());
                });
            }

            @Override
            public void onSliceResult(String result) {

                mRootView.getActivity().runOnUiThread(() -> {
                    // A slice is shown as buffer plus slice without being stored, so each new
                    // slice replaces the previous preview. For example, buffer "hi" with slice
                    // "the" shows "hithe".
                    String textResult = new StringBuilder().append(TextUtils.isEmpty(recognizedText) ? "" : recognizedText).append(result).toString();
                    mRootView.getInputEdit().setText(textResult);

                    LogUtils.debugInfo(TAG, "6666: " + recognizedText.toString());
                });
            }
        });
    }

    /**
     * Pauses playback only. The player stays initialized for a later speak.
     */
    public void stopTts() {
        if (ttsPlayer!=null){
            ttsPlayer.pausePlayback();
        }
    }


    /**
     * 中英翻译切换
     */
    public void toggleTranslateDirection() {
        // Empty input only shows a toast, and direction stays unchanged.
        if (TextUtils.isEmpty(mRootView.getInputEdit().getText().toString())) {
            ToastUtils.showShort(application.getString(R.string.enter_text));
            return;
        }
        // The request is sent before direction flips. Starting from 0: to "en", label ch_to_en,
        // direction 1; the next call goes to "zh" and sets 0.
        if (direction == 0) {
            translate("en");
            mRootView.getDirectionView().setText(R.string.ch_to_en);
            direction = 1;
        } else {
            translate("zh");
            mRootView.getDirectionView().setText(R.string.en_to_ch);
            direction = 0;
        }
    }


    /**
     * 开启/关闭录音
     */
    public void toggleRecording() {
        // Recognition cannot be toggled while text is being read aloud.
        if (reading) {
            ToastUtils.showShortRes(R.string.reading_aloud);
            return;
        }
        // The recognizer singleton's own state decides whether this call stops or starts. The UI
        // is updated before the recognizer call in both branches.
        if (SpeechRecognizer.getInstance().isRecognizing()) {
            updateRecordingUi(false);
            SpeechRecognizer.getInstance().stopRecognize();
        } else {
            // Starting reveals both panels, which are not hidden again when recording stops.
            mRootView.getBottomLayout().setVisibility(View.VISIBLE);
            mRootView.getTopLayout().setVisibility(View.VISIBLE);
            updateRecordingUi(true);
            SpeechRecognizer.getInstance().startRecognize();
        }
    }


    public void saveToWorks() {
        // Saving empty input only shows a toast.
        if (TextUtils.isEmpty(mRootView.getInputEdit().getText().toString())) {
            ToastUtils.showShort(application.getString(R.string.no_word));
            return;
        }
        String userId = UserManager.getCurrentUser().getUserId();

        String content =mRootView.getInputEdit().getText().toString();
        // The text is saved under the "#speech_to_text#" tag together with the user id, this file
        // name and the app name.
        String fileName = FileUtils.getCurrentTime();
        mModel.AddFile("#speech_to_text#", userId, content, fileName, AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // On success the user is taken to MyWorksActivity and the recording screen
                        // is closed through AppManager.
                        ArmsUtils.startActivity(MyWorksActivity.class);
                        ToastUtils.showShort(application.getString(R.string.save_success));
                        appManager.killActivity(SpeechTextActivity.class);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 分享文本内容
     */
    public void shareText() {
        // Shares whatever the input holds, including an empty string.
        String text = mRootView.getInputEdit().getText().toString();
        ShareUtils.shareText(mRootView.getActivity(), text);
    }

    public void showLanguageDialog() {
        // The popup's confirm translates to "en" and cancel translates to "zh", setting direction
        // to match, like toggleTranslateDirection.
        new TranslatePopup(mRootView.getActivity(), new PopupCallback() {
            @Override
            public void onConfirm() {
                translate("en");
                mRootView.getDirectionView().setText(R.string.ch_to_en);
                direction = 1;
            }

            @Override
            public void onCancel() {
                translate("zh");
                mRootView.getDirectionView().setText(R.string.en_to_ch);
                direction = 0;
            }
        });

    }


    private void updateRecordingUi(boolean isRecording) {
        // One flag drives the volume, the status text, the icon and the wave animation, so the
        // recording UI stays consistent in both states.
        mRootView.setTimer(isRecording? 1 : 0);
        mRootView.getTransformText().setText(isRecording ? R.string.recording_recognition : R.string.time_out);
        mRootView.getImageView().setImageResource(isRecording ? R.mipmap.time_out : R.mipmap.voice_icon);
        if (isRecording) {
            mRootView.getWaveLineView().startAnim();
        } else {
            mRootView.getWaveLineView().stopAnim();
        }
    }

    private void translate(String to) {
        String query = "";
        try {
            // '%' and '+' are escaped before URL-decoding, so the decoder gives back the text as
            // typed.
            query = URLDecoder.decode(mRootView.getInputEdit().getText().toString().replace("%", "%25").replace("+", "%2B"), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            return;
        }
        String appId = "YOUR_APP_ID";
        // The current time in milliseconds is the per-request salt and is sent alongside the sign.
        String salt = System.currentTimeMillis() + "";
        String appSecret = "YOUR_APP_SECRET";
        // The signed string concatenates key, decoded query, salt and secret in that order. The
        // same query must also be the one sent, or the sign will not match.
        String word = appId + query + salt + appSecret;
        String sign = EncryptUtils.md5(word, "UTF-8").toLowerCase();
        mModel.getTextfan(query, "auto", to, appId, salt, sign)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Textfan>(errorHandler) {
                    @Override
                    public void onNext(Textfan textfan) {
                        // The user's count is decremented for every response delivered here,
                        // before its content is checked.
                        UserManager.decrementCount(mRootView.getActivity());
                        if (EmptyUtils.isNotEmptyObject(textfan)) {
                            if (EmptyUtils.isNotEmptyCollection(textfan.getTrans_result())) {
                                mRootView.getInputEdit().setText(EmptyUtils.nullToEmpty(textfan.getTrans_result().get(0).getDst()));
                            }
                            // Usage is reported for any non-null response, even when it has no
                            // translation entries.
                            reportUsage();
                        }
                    }

                });
    }

    public  void addTextWatcher() {
        mRootView.getInputEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Counts ASCII letters and digits plus characters in U+4E00–U+9FA5; spaces and
                // punctuation are ignored. For example, "ab 中1" counts 3 + 1 = 4.
                int letters = 0, chinees = 0;

                for (int i = 0; i < s.length(); i++) {
                    char tmp = s.charAt(i);
                    if ((tmp >= 'a' && tmp <= 'z') || (tmp >= 'A' && tmp <= 'Z') || (tmp >= '0' && tmp <= '9'))
                        letters++;
                }
                for (int j = 0; j < s.length(); j++) {
                    String temp = Character.toString(s.charAt(j));
                    // Each character is tested on its own against a one-character pattern over the
                    // CJK ideograph range.
                    if (temp.matches("^[\u4E00-\u9FA5]{1}$"))
                        chinees++;
                }
                int count = chinees + letters;
                mRootView.getCountText().setText(count + application.getString(R.string.word));
            }
        });
    }

    public void speak(String text) {
        // Empty text only shows a toast and leaves lastQuery unchanged.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("内容为空不能朗读");
            return;
        }
        // Identical text replays the cached audio without calling the synthesizer again.
        if (text.equals(lastQuery)) {
            ttsPlayer.play(lastAudioPath);
        } else {
            // A new listener is set on every fresh request, so only the latest request's callbacks
            // drive the loading dialog and playback.
            textToSpeech.setListener(new TextToSpeechUtils.Listener() {
                @Override
                public void onStart() {
                    LoadingDialog.showLoading(mRootView.getActivity());
                }

                @Override
                public void onError(String error) {
                    ToastUtils.showShort(error);
                }

                @Override
                public void onComplete(){
                    LoadingDialog.dismissDialog();
                }

                @Override
                public void onSuccess(String audioFilePath) {
                    lastQuery = text;
                    lastAudioPath = audioFilePath;
                    // The previous source is cleared before the new audio plays, so the old clip
                    // does not continue.
                    ttsPlayer.clearSource();
                    ttsPlayer.play(lastAudioPath);
                }
            });
            textToSpeech.init(mRootView.getActivity(), text);
        }
    }

}
