/*
 * Runs a picture-to-text screen and its follow-ups. handleIntent reads the launch extras to choose
 * the image path and mode, then fetchTokenAndRecognize gets an access token and chains
 * recognizeImage, which fills the recognized-text view. From there, showResultPanel and
 * translateCurrentText send the text to a signed translation request, and LanguagePopupBinder lets
 * the user change the target language. shareText, saveWork and playSpeech reuse the same view
 * text. The methods share state through picturePath, accessToken, ocrType, the language names and
 * the last spoken text. initPage must run first because it creates audioPlayer, which stopAudio
 * checks for null but playSpeech does not.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.http.ApiClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.DensityUtils;
import com.solsara.superocr.app.util.EncryptUtils;
import com.solsara.superocr.app.util.FileEncoder;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.LanguageCodes;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ShareUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.audio.PlayerManager;
import com.solsara.superocr.contract.TextRecognitionModel;
import com.solsara.superocr.contract.TranslateView;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.DiscernResp;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.model.entity.TokenResp;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;
import com.solsara.superocr.mvp.ui.adapter.LanguageAdpter;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;
import com.solsara.superocr.speech.TextToSpeechUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter; the annotated fields are filled by injection after the constructor
 * runs, so they must not be used from the constructor.
 */
@ActivityScope
public class PictureRecognitionPresenter extends BasePresenter<TextRecognitionModel, TranslateView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Display names, not codes; translateCurrentText maps them through LanguageCodes.toLangCode,
     * and a popup selection overwrites targetLanguage with the chosen entry's type name.
     */
    String sourceLanguage = "自动检测";
    String targetLanguage = "英文";

    private CenterPopup popupWindow;

    /**
     * Path of the last synthesized speech file, set by the TTS success callback and replayed when
     * the same text is requested again.
     */
    String audioPath;

    /**
     * Label of the current mode, set by handleIntent and switched after a successful translation;
     * saveWork wraps it as the file tag.
     */
    private String ocrType;
    private String picturePath;
    /**
     * Token from the last successful token request, handed straight to recognizeImage.
     */
    private String accessToken;

    /**
     * Null until initAudioPlayer runs from initPage.
     */
    PlayerManager audioPlayer;
    TextToSpeechUtils textToSpeech = new TextToSpeechUtils();
    /**
     * The text whose synthesis last succeeded. Starts empty, and playSpeech rejects empty text, so
     * the first real request always synthesizes new audio.
     */
    String lastPlayedText = "";

    @Inject
    public PictureRecognitionPresenter(TextRecognitionModel model, TranslateView rootView) {
        super(model, rootView);
    }

    /**
     * Releases the player and shuts down TTS before dropping the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Fire-and-forget usage report with the app name and current user id; it retries up to twice,
     * one second apart, ignores the response body and sends errors to errorHandler.
     */
    private void reportUsage() {
        Map<String, String> params = new HashMap<>();
        params.put("appName", AppUtils.getAppName());
        params.put("userid", UserManager.getCurrentUser().getUserId());
        ApiClient.getInstance().translate(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }
                });
    }

    /**
     * Creates and initializes the player; every listener callback is empty, so playback events do
     * not change the UI.
     */
    private void initAudioPlayer() {
        audioPlayer = new PlayerManager();
        audioPlayer.init();
        audioPlayer.setListener(new PlayerListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onPlay() {
            }

            @Override
            public void onStop() {
            }
        });
    }

    /**
     * Maps the "ocrname" extra (0 when missing) to an image source and mode. Case 0 uses
     * "secondPicture", 1 the saved camera photo and 2 "temp_pic". Cases 3 and 4 use
     * "addressPicture" or the camera photo and pass false, so the result panel opens and
     * translation starts once recognition ends.
     */
    public void handleIntent() {
        Intent intent = mRootView.getActivity().getIntent();
        int ocrname = intent.getIntExtra("ocrname", 0);
        // For 3 and 4, the picture view is hidden and the early return skips the Glide load below.
        if (ocrname > 2) {
            ocrType = "拍照翻译";
            if (ocrname == 3) {
                picturePath = intent.getStringExtra("addressPicture");
            } else if (ocrname == 4) {
                picturePath = StoragePaths.originalPhotoPath;
            }
            mRootView.getPictureView().setVisibility(View.GONE);
            mRootView.getResultLayout().setVisibility(View.VISIBLE);
            fetchTokenAndRecognize(false);
            return;
        } else if (ocrname != 0) {
            if (ocrname == 1) {
                ocrType = "拍照";
                picturePath = StoragePaths.originalPhotoPath;
                fetchTokenAndRecognize(true);
            } else if (ocrname == 2) {
                ocrType = "多张识别";
                picturePath = intent.getStringExtra("temp_pic");
                // If this extra has text, it is shown directly and no recognition request (and no
                // count decrement) happens.
                String stringExtra = intent.getStringExtra("");
                if (TextUtils.isEmpty(stringExtra)) {
                    fetchTokenAndRecognize(true);
                } else {
                    mRootView.getRecognizedTextView().setText(stringExtra);
                }
            }
        } else {
            ocrType = "图片识字";
            picturePath = intent.getStringExtra("secondPicture");
            fetchTokenAndRecognize(true);
        }

        Log.d(TAG, "getPath2323232: " + (picturePath + "///" + mRootView.getRecognizedTextView().getText().toString()));

        // Memory and disk caches are both off because the same path, such as the camera photo
        // path, can hold a new image each time; a cache keyed by that path would show the old
        // picture.
        Glide.with(mRootView.getActivity()).load(picturePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mRootView.getPictureView());
    }

    /**
     * handleIntent goes first and starts the network chain; the player is created afterwards,
     * before any user action can reach playSpeech.
     */
    public void initPage() {
        handleIntent();
        initAudioPlayer();
        mRootView.showTargetLanguage(application.getString(R.string.language_english));
    }

    /**
     * Copies the trimmed recognized text into the source view, which translateCurrentText then
     * reads. For empty text it only shows a toast and leaves the layout unchanged.
     */
    public void showResultPanel() {
        String resultText = mRootView.getRecognizedTextView().getText().toString().trim();
        mRootView.getSourceTextView().setText(resultText);
        if (resultText.length() == 0) {
            ToastUtils.showShort(application.getString(R.string.cannot_translated));
        } else {
            translateCurrentText();
            mRootView.getPictureView().setVisibility(View.GONE);
            mRootView.getResultLayout().setVisibility(View.VISIBLE);
            mRootView.getTranslationLayout().setVisibility(View.VISIBLE);
            mRootView.getResultLabel().setText(application.getString(R.string.translation_text));
            mRootView.getHeaderText().setText(application.getString(R.string.translation));
        }
    }

    /**
     * Pauses rather than releases, so the same player can be replayed later.
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.pausePlayback();
        }
    }

    /**
     * Pauses playback first; whitespace-only text counts as empty and shows a prompt instead of
     * the share sheet.
     */
    public void shareText() {
        stopAudio();
        String text = mRootView.getRecognizedTextView().getText().toString().trim();
        if (text.length() != 0) {
            ShareUtils.shareText(mRootView.getActivity(), text);
        } else {
            ToastUtils.showShort(application.getString(R.string.enter_text));
        }
    }

    /**
     * 嵌套请求，连续获取 Token 和 Discern
     */
    public void fetchTokenAndRecognize(boolean isAutoTranslate) {
        // The flag reaches recognizeImage unchanged: true only fills the text view, while false
        // also calls showResultPanel, which starts translation.
        mModel.getToken("YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenResp>(errorHandler) {
                    @Override
                    public void onNext(TokenResp tokenResp) {
                        accessToken = tokenResp.getAccess_token();
                        recognizeImage(accessToken, picturePath, isAutoTranslate);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            ToastUtils.showShort(application.getString(R.string.error_tip));
                        }
                    }
                });
    }

    /**
     * Pauses audio before sending the source view's text with codes derived from the current
     * language names; LanguagePopupBinder calls this again after a target change.
     */
    public void translateCurrentText() {
        String fromCode = LanguageCodes.toLangCode(sourceLanguage);
        String toCode = LanguageCodes.toLangCode(targetLanguage);
        stopAudio();
        translateText(mRootView.getSourceText(), fromCode, toCode);
    }

    /**
     * The user's count is decremented before the request is made, whatever its outcome. The image
     * file is encoded by FileEncoder and sent with the token.
     */
    public void recognizeImage(String accessToken, String picturePath, boolean isAutoTranslate) {
        UserManager.decrementCount(mRootView.getActivity());
        String imageData = FileEncoder.encodeToBase64(new File(picturePath));
        mModel.getDiscern(accessToken, imageData)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DiscernResp>(errorHandler) {
                    @Override
                    public void onNext(DiscernResp discernResp) {
                        // A null result list means nothing was recognized; the text view keeps its
                        // previous content.
                        if (discernResp.getWords_result() == null) {
                            ToastUtils.showShort(application.getString(R.string.no_word_retry));
                        } else {
                            // Each result line gets a trailing newline, so results "A" and "B"
                            // give "A\nB\n".
                            StringBuffer sb = new StringBuffer();
                            for (DiscernResp.Words_result wordsResult : discernResp.getWords_result()) {
                                sb.append(wordsResult.getWords());
                                sb.append("\n");
                                mRootView.getRecognizedTextView().setText(sb);
                            }
                            // Only in the false mode does a successful recognition move on to the
                            // translation panel.
                            if (!isAutoTranslate) {
                                showResultPanel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(application.getString(R.string.error_tip));
                    }
                });
    }

    /**
     * Returns early while a popup is already showing, so repeated taps never stack popups.
     * Otherwise it builds a dimmed, outside-dismissable popup.
     */
    public void showPopup(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        CenterPopup.PopupBuilder builder = new CenterPopup.PopupBuilder(mRootView.getActivity());
        builder.setContentView(R.layout.translation); // 设置浮动布局
        builder.setBackgroundLevel(0.5f); // 使浮动布局后面的背景成暗色
        builder.setViewOnClickListener(new LanguagePopupBinder());
        builder.setOutsideTouchable(true);
        builder.setAnimationStyle(R.style.FadeInAndOutStyle);
        popupWindow = builder.build(); // build CenterPopup instance
        // Anchored to the top-right, offset 30dp horizontally and 100dp vertically, with each
        // value converted to pixels for the current screen density.
        popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, DensityUtils.dpToPx(mRootView.getActivity(), 30f), DensityUtils.dpToPx(mRootView.getActivity(), 100f));
    }

    /**
     * CenterPopup calls back with the inflated view, and this fills its list from the model's
     * language list. Picking an entry dismisses the popup, shows the language name, stores its
     * type name as the target and translates again.
     */
    private class LanguagePopupBinder implements CenterPopup.EditPopupListener {
        @Override
        public void onBindView(View popupView, int viewId) {
            List<LanguageListBean> list = mModel.getLanguageList(false);
            RecyclerView rv = popupView.findViewById(R.id.popupLanguageRv);
            rv.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            LanguageAdpter adapter = new LanguageAdpter(mRootView.getActivity(), list);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position) -> {
                popupWindow.dismiss();
                mRootView.showTargetLanguage(list.get(position).getLanguage());
                targetLanguage = list.get(position).getTypeName();
                translateCurrentText();
            });
        }
    }

    /**
     * Before the request, "%" is escaped as "%25" and "+" as "%2B", and the text is then
     * URL-decoded, so both survive: "50% off" becomes "50%25 off" and decodes back to "50% off".
     */
    public void translateText(String textToTranslate, String fromCode, String toCode) {
        try {
            // URL解码，处理特殊字符
            textToTranslate = URLDecoder.decode(textToTranslate.replaceAll("%", "%25").replace("+", "%2B"), "UTF-8");

            // 将语言代码转换为API支持的格式
            String apiFromCode = LanguageCodes.toApiLangCode(fromCode);
            // The display-level codes from LanguageCodes.toLangCode are converted again into the
            // API's own code format.
            String apiToCode = LanguageCodes.toApiLangCode(toCode);

            // The signature covers appId, the decoded text, the millisecond salt and the secret,
            // in that order, and is lowercased after hashing. The text and salt sent with the
            // request must be exactly those hashed.
            String salt = String.valueOf(System.currentTimeMillis());// 以时间戳作为盐值
            String secretKey = "YOUR_TRANSLATE_SECRET_KEY";// 密钥
            String appId = "YOUR_TRANSLATE_APP_ID";// 应用ID
            String sign = appId + textToTranslate + salt + secretKey;// 拼接字符串
            sign = EncryptUtils.md5(sign, "UTF-8").toLowerCase();// 计算签名

            mModel.getTextfan(textToTranslate, apiFromCode, apiToCode, appId, salt, sign)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Textfan>(errorHandler) {
                        @Override
                        public void onNext(Textfan textfan) {
                            if (textfan == null) {
                                ToastUtils.showShort(application.getString(R.string.server_error));
                            } else {
                                // Unlike recognition, the count is decremented only once a
                                // non-null response arrives.
                                UserManager.decrementCount(mRootView.getActivity());
                                StringBuffer sb = new StringBuffer();
                                StringBuffer sb1 = new StringBuffer();
                                // An error body has no results: it is told, and returning here
                                // also skips reportUsage.
                                if (textfan.getTrans_result() == null) {
                                    ToastUtils.showShort(application.getString(R.string.server_error));
                                    return;
                                }
                                for (Textfan.Trans_result tr : textfan.getTrans_result()) {
                                    sb.append(tr.getSrc());
                                    sb.append("\n");
                                }
                                // Joins each translated segment with a trailing newline, keeping
                                // the source line structure.
                                for (Textfan.Trans_result tr : textfan.getTrans_result()) {
                                    sb1.append(tr.getDst());
                                    sb1.append("\n");
                                }

                                mRootView.showTranslation(sb1.toString());
                                // A later saveWork is then tagged with the translation label
                                // instead of the recognition mode.
                                ocrType = "翻译";
                            }
                            // Reached for both a null response and a successful one.
                            reportUsage();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the recognized text, not the translation, tagged "#" + ocrType + "#" with a generated
     * file name. On success it opens the works list.
     */
    public void saveWork() {
        stopAudio();

        String fileLabel = "#" + ocrType + "#";
        String userId = UserManager.getCurrentUser().getUserId();
        String fileName = FileUtils.getCurrentTime();
        String content = mRootView.getRecognizedTextView().getText().toString().trim();
        // After AppUtils.quote, each backslash is doubled: the regex matches a single backslash
        // and the replacement writes two, so a\b becomes a\\b.
        content = AppUtils.quote(content);
        content = content.replaceAll("\\\\", "\\\\\\\\");

        mModel.AddFile(fileLabel, userId, content, fileName, AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        ToastUtils.showShort(application.getString(R.string.save_success));
                        ArmsUtils.startActivity(MyWorksActivity.class);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 播放语音
     */
    public void playSpeech(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("内容为空不能朗读");
            return;
        } else {
            // Identical text replays the stored file without new synthesis; audioPlayer must
            // already exist from initPage.
            if (content.equals(lastPlayedText)) {
                audioPlayer.play(audioPath);
            } else {
                // A fresh listener is set on each new text; the loading dialog spans the synthesis
                // from onStart to onComplete.
                textToSpeech.setListener(new TextToSpeechUtils.Listener() {
                    @Override
                    public void onSuccess(String audioFilePath) {
                        lastPlayedText = content;
                        audioPath = audioFilePath;
                        // The old source is cleared before the new file is played.
                        audioPlayer.clearSource();
                        audioPlayer.play(audioPath);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort("播放错误，请重试");
                    }

                    @Override
                    public void onStart() {
                        LoadingDialog.showLoading(mRootView.getActivity());
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismissDialog();
                    }
                });
                textToSpeech.init(mRootView.getActivity(), content);
            }
        }
    }
}
