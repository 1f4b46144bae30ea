/*
 * Translates the text in an activity's input view, lets the user pick a target language from a
 * popup, and reads text aloud through a speech synthesizer and audio player. init creates the
 * player and then runs translate, which checks the input, pauses playback and hands the text to
 * requestTranslation. A successful response is written back to the view and followed by a usage
 * report. Choosing a language in the popup stores targetLang and translates again. speak depends
 * on the player created in init and caches the last synthesized text and audio path, so the same
 * text is replayed without a new synthesis.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.R;
import com.solsara.superocr.app.http.ApiClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.DensityUtils;
import com.solsara.superocr.app.util.EncryptUtils;
import com.solsara.superocr.app.util.LanguageCodes;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.audio.PlayerListener;
import com.solsara.superocr.audio.PlayerManager;
import com.solsara.superocr.contract.TextShowView;
import com.solsara.superocr.contract.TranslationLanguageModel;
import com.solsara.superocr.mvp.model.entity.BaseBean;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;
import com.solsara.superocr.mvp.model.entity.Textfan;
import com.solsara.superocr.mvp.ui.adapter.LanguageAdpter;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;
import com.solsara.superocr.speech.TextToSpeechUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TextShowPresenter extends BasePresenter<TranslationLanguageModel, TextShowView> {
    AppManager appManager;
    Application application;
    /**
     * Kept so that showLanguagePopup can refuse to open a second popup and the item click can
     * dismiss this one.
     */
    private CenterPopup popupWindow;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;
    PlayerManager speechPlayer;

    /**
     * Paired with lastInput: the audio file produced for that text by the last successful
     * synthesis.
     */
    String lastAudioPath;
    /**
     * Language names held by the presenter; translate converts them with LanguageCodes.toLangCode
     * and requestTranslation converts them again to API codes, while targetLang is set from the
     * popup's selected typeName.
     */
    String sourceLang = "";
    String targetLang = "";

    TextToSpeechUtils textToSpeech = new TextToSpeechUtils();

    /**
     * Text of the last successful synthesis; it starts empty, and speak rejects empty text, so the
     * first non-empty call always synthesizes.
     */
    String lastInput = "";

    public TextShowPresenter(TranslationLanguageModel model, TextShowView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before init has created the player.
        if (speechPlayer != null) {
            speechPlayer.release();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }

        this.errorHandler = null;
        this.application = null;
    }

    /**
     * Sends the app name and user id after each displayed translation; the request is retried up
     * to two times with a one-second delay, and its response is ignored.
     */
    private void reportUsage() {
        Map<String, String> map = new HashMap<>();
        map.put("appName", AppUtils.getAppName());
        map.put("userid", UserManager.getCurrentUser().getUserId());

        ApiClient.getInstance().translate(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(
                        new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                            @Override
                            public void onNext(BaseBean audioDataBean) {

                            }
                        });
    }

    /**
     * Builds and initializes the player used by speak and stopPlayer; all five listener callbacks
     * are empty, so playback events change no state here.
     */
    private void initPlayer() {
        speechPlayer = new PlayerManager();
        speechPlayer.init();
        speechPlayer.setListener(new PlayerListener() {
            @Override
            public void onPlay() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onPrepared() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onError(String code) {
            }
        });
    }

    public void init() {
        initPlayer();
        translate();
    }

    /**
     * Empty input shows a toast and sends nothing; otherwise any current playback is paused before
     * the new request is made.
     */
    public void translate() {
        if (mRootView.getInputView().getText().toString().length() == 0) {
            ToastUtils.showShort(application.getString(R.string.cannot_translated));
            return;
        }
        final String src = LanguageCodes.toLangCode(sourceLang);
        final String dst = LanguageCodes.toLangCode(targetLang);

        stopPlayer();
        requestTranslation(mRootView.getInputText(), src, dst);
    }

    public void stopPlayer() {
        if (speechPlayer != null) {
            speechPlayer.pausePlayback();
        }
    }

    /**
     * Returns early while a popup is already showing, so repeated taps cannot stack popups; each
     * new popup is placed at the top-right, offset by 30dp and 80dp converted to pixels for the
     * screen density.
     */
    public void showLanguagePopup(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        CenterPopup.PopupBuilder popupBuilder = new CenterPopup.PopupBuilder(mRootView.getActivity());
        popupBuilder.setContentView(R.layout.translation);
        popupBuilder.setBackgroundLevel(0.5f);
        popupBuilder.setViewOnClickListener(new LanguagePopupListener());
        popupBuilder.setOutsideTouchable(true);
        popupBuilder.setAnimationStyle(R.style.FadeInAndOutStyle);
        popupWindow = popupBuilder.build();
        popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP,
                DensityUtils.dpToPx(mRootView.getActivity(), 30.0F),
                DensityUtils.dpToPx(mRootView.getActivity(), 80.0F));
    }


    /**
     * The signature is the lowercase MD5 of appid, the decoded query, the millisecond salt and the
     * secret key, joined in that order, and the same salt that was signed is sent with the
     * request.
     */
    public void requestTranslation(String query, String sourceLanguage, String targetLanguage) {
        String q = "";
        try {
            // Escaping % first and + second makes URLDecoder.decode return the text unchanged:
            // "a+b 5%" becomes "a%2Bb 5%25" and decodes back to "a+b 5%". Escaping + first would
            // get its new % escaped again, and an unescaped + would turn into a space.
            q = URLDecoder.decode(query.replaceAll("%","%25").replace("+", "%2B"), "UTF-8");
            sourceLanguage = LanguageCodes.toApiLangCode(sourceLanguage);
            targetLanguage = LanguageCodes.toApiLangCode(targetLanguage);
            String appid = "";
            String salt = System.currentTimeMillis() + "";
            String cuid = "";
            String secretKey = "";
            String sign = EncryptUtils.md5(appid + q + salt + secretKey, "UTF-8").toLowerCase();
            Observable<Textfan> observable = mModel.getTextfan(
                    q, sourceLanguage, targetLanguage, cuid, salt, sign);

            observable.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<Textfan>(errorHandler) {
                @Override
                public void onNext(Textfan textfan) {
                    // A null result asks the user to retry, and a result without segments stops
                    // silently.
                    if (textfan == null) {
                        ToastUtils.showShort(application.getString(R.string.no_word_retry));
                    } else {
                        StringBuffer srcText = new StringBuffer();
                        StringBuffer dst = new StringBuffer();
                        if (textfan.getTrans_result() == null) {
                            return;
                        }
                        for (Textfan.Trans_result re : textfan.getTrans_result()) {
                            srcText.append(re.getSrc());
                            srcText.append("\n");
                        }
                        // Each segment's translation is followed by a newline, so segments Hello
                        // and World give "Hello\nWorld\n", which is what the view shows.
                        for (Textfan.Trans_result re : textfan.getTrans_result()) {
                            dst.append(re.getDst());
                            dst.append("\n");
                        }
                        mRootView.showTranslation(dst.toString());
                        Log.d(TAG, "onNextad: " + dst);
                        // The usage report is sent only after a translation has reached the view.
                        reportUsage();
                    }
                }
            });

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private class LanguagePopupListener implements CenterPopup.EditPopupListener {
        @Override
        public void onBindView(View view, int layoutResId) {
            // The list is loaded on each bind, and the click handler indexes this same list, so
            // the position matches what the adapter displays.
            List<LanguageListBean> languageList = mModel.getLanguageList(false);
            RecyclerView popupLanguageRv = view.findViewById(R.id.popupLanguageRv);
            popupLanguageRv.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            LanguageAdpter languageAdpter = new LanguageAdpter(mRootView.getActivity(), languageList);
            popupLanguageRv.setAdapter(languageAdpter);

            // Dismisses the popup first, shows the chosen display name, stores its typeName as the
            // new target and translates the current input again.
            languageAdpter.setOnItemClickListener((view1, position) -> {
                popupWindow.dismiss();
                mRootView.showTargetLanguage(languageList.get(position).getLanguage());
                targetLang = languageList.get(position).getTypeName();
                translate();
            });
        }
    }

    /**
     * Requires init to have run, because both branches below use speechPlayer.
     */
    public void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("\u5185\u5bb9\u4e3a\u7a7a\u4e0d\u80fd\u6717\u8bfb");
            return;
        }

        // Same text as the last one synthesized: replay its result
        if (text.equals(lastInput)) {
            speechPlayer.play(lastAudioPath);
        } else {
            // The listener is replaced on each new synthesis; the loading dialog opens in onStart
            // and closes in onComplete.
            textToSpeech.setListener(new TextToSpeechUtils.Listener() {
                @Override
                public void onStart() {
                    LoadingDialog.showLoading(mRootView.getActivity());
                }

                @Override
                public void onError(String e) {
                    ToastUtils.showShort("");
                }

                @Override
                public void onSuccess(String audioFilePath) {
                    // The cache is updated only on success, so a failed synthesis is attempted
                    // again for the same text; clearSource drops the previous file before the new
                    // one plays.
                    lastInput = text;
                    lastAudioPath = audioFilePath;
                    speechPlayer.clearSource();
                    speechPlayer.play(lastAudioPath);
                }

                @Override
                public void onComplete() {
                    LoadingDialog.dismissDialog();
                }
            });
            textToSpeech.init(mRootView.getActivity(), text);
        }
    }
}
