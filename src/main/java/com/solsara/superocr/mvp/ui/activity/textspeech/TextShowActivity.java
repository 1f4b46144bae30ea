/*
 * Shows the text passed in under the addressText extra in an editable source box, lets
 * TextShowPresenter translate and speak it, and offers share and copy of the result box. The
 * presenter reads the source through getInputView and getInputText. It writes back through
 * showTranslation, which fills the result box editContent, and through showTargetLanguage, which
 * puts its message on targetBtn. A loading dialog created in initData is shown and hidden around
 * presenter work, and while it is up it also changes what the back key does. The retract button
 * toggles the popup layout between hidden and visible.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solsara.superocr.app.http.NetworkUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.TextShowView;
import com.solsara.superocr.di.DaggerTextShowComponent;
import com.solsara.superocr.di.TextShowComponent;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.ShareUtils;
import com.solsara.superocr.mvp.presenter.TextShowPresenter;

public class TextShowActivity extends BaseActivity<TextShowPresenter> implements TextShowView {
    /**
     * 1 while popup is visible and 0 while it is hidden. It starts at 1, and the retract button
     * flips it together with the visibility.
     */
    private int popupState = 1;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.popup)
    RelativeLayout popup;
    @BindView(R.id.translatedText)
    TextView translatedText;
    @BindView(R.id.editTranslation)
    EditText editTranslation;
    @BindView(R.id.readOriginal)
    ImageView readOriginal;
    @BindView(R.id.readTrans)
    ImageView readTrans;
    @BindView(R.id.originalBtn)
    Button originalBtn;
    @BindView(R.id.targetBtn)
    Button targetBtn;

    /**
     * Created in initData, so showLoading, hideLoading and onBackPressed all rely on initData
     * having run first.
     */
    private Dialog loadingDialog;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_text_show;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null, which TextView treats as empty text, so the source box stays
        // empty.
        String text = getIntent().getStringExtra("addressText");
        editTranslation.setText(text);
        loadingDialog = FileUtils.createLoadingDialog(this);
        originalBtn.setText(getString(R.string.language_auto));
        targetBtn.setText(getString(R.string.language_english));
        // Called last, so the presenter starts with the passed text and the default language
        // labels already in place.
        mPresenter.init();
    }


    @OnClick({R.id.backing, R.id.share, R.id.retract, R.id.translationBtn, R.id.readOriginal, R.id.readTrans, R.id.copy, R.id.targetBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backing:
                killMyself();
                break;
            case R.id.share://分享
                // Share, copy and read-translation all act on editContent, the box that
                // showTranslation fills. Read-original acts on editTranslation.
                ShareUtils.shareText(this, editContent.getText().toString());
                break;
            case R.id.retract://收回
                if (popupState == 1) {
                    popup.setVisibility(View.GONE);
                    popupState = 0;
                } else {
                    popup.setVisibility(View.VISIBLE);
                    popupState = 1;
                }
                break;
            case R.id.translationBtn://开始翻译
                mPresenter.translate();
                break;
            case R.id.targetBtn://转换语言
                // The presenter is given originalBtn as the view for the language popup.
                mPresenter.showLanguagePopup(originalBtn);
                break;
            case R.id.readOriginal://阅读原文
                // A click while the player is not ready does nothing, and no request is kept for
                // later.
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                mPresenter.speak(editTranslation.getText().toString());
                break;
            case R.id.readTrans://阅读翻译文本
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                mPresenter.speak(editContent.getText().toString());
                break;
            case R.id.copy://复制
                AppUtils.copyToClipboard(editContent.getText().toString(), this);
                break;

            default:
                break;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Same injection pattern as the other screens, but this builder's setters are named
        // appComponent and module. inject supplies mPresenter, which initData and every click
        // handler call.
        TextShowComponent.Builder builder = DaggerTextShowComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Writes msg into the result box editContent, replacing any earlier result. Share, copy and
     * read-translation then use this text.
     */
    @Override
    public void showTranslation(String msg) {
        editContent.setText(msg);

    }

    /**
     * Puts languageName on the target button as its label, replacing the one set in initData.
     */
    @Override
    public void showTargetLanguage(String languageName) {
        targetBtn.setText(languageName);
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
        return this;
    }

    /**
     * Both accessors give the presenter the source box editTranslation, not the result box.
     */
    @Override
    public EditText getInputView() {
        return editTranslation;
    }

    @Override
    public String getInputText() {
        return editTranslation.getText().toString();
    }

    @Override
    public void onBackPressed() {
        // While the dialog is showing, back only dismisses it and keeps the screen open; if
        // mPresenter is null the press is swallowed and the dialog stays up. Otherwise the
        // activity finishes.
        if (loadingDialog.isShowing()) {
            if (mPresenter != null) {
                loadingDialog.dismiss();
            }
        } else {
            killMyself();
            super.onBackPressed();

        }

    }
}
