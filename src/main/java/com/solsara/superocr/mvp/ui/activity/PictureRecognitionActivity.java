/*
 * Hosts the text recognition and translation screen. The presenter drives the work, and this
 * activity supplies the views it needs through the TranslateView getters and turns button taps
 * into presenter calls. Source text lives in editTranslation and result text in editContent. popup
 * and upperPart are the result and translation panels, and upperPart is hidden at start. initData calls
 * mPresenter.initPage, so injection must already be done; the loading dialog it creates backs
 * showLoading, hideLoading and onBackPressed.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.FileUtils;
import com.solsara.superocr.app.util.StatusBarUtils;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.TranslateView;
import com.solsara.superocr.di.component.DaggerPictureRecognitionComponent;
import com.solsara.superocr.mvp.presenter.PictureRecognitionPresenter;

public class PictureRecognitionActivity extends BaseActivity<PictureRecognitionPresenter> implements TranslateView {

    @BindView(R.id.show_picture)
    ImageView showpic;
    @BindView(R.id.retract)//收起
            RelativeLayout retract;
    @BindView(R.id.translation)//翻译
            RadioButton translation;
    @BindView(R.id.edit_content)//编辑内容
            EditText editContent;
    @BindView(R.id.popup)//弹出
            RelativeLayout popup;
    @BindView(R.id.close)//关闭
            TextView close;
    @BindView(R.id.originalBtn)//原语言
            Button originalBtn;
    @BindView(R.id.targetBtn)//目标语言
            Button targetBtn;
    @BindView(R.id.editTranslation)
    EditText editTranslation;
    @BindView(R.id.upperPart)
    RelativeLayout upperPart;
    @BindView(R.id.headerText)
    TextView headerText;
    @BindView(R.id.translatedText)
    TextView translatedText;


    /**
     * Created in initData. showLoading, hideLoading and onBackPressed use it without a null check,
     * so they rely on initData having run.
     */
    private Dialog loadingDialog;
    /**
     * 1 while the popup panel is meant to be shown, 0 while it is folded away. It starts at 1, so
     * the first retract tap hides the popup.
     */
    private int retractState = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_recognition;//图片识别界面
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏颜色 和 深色模式
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);
        loadingDialog = FileUtils.createLoadingDialog(this);
        // The presenter is called only after loadingDialog exists, so any showLoading it triggers
        // during initPage already has a dialog to show.
        mPresenter.initPage();
        showpic.setVisibility(View.VISIBLE);
        // The translation panel starts hidden; after this it is reachable only through getTranslationLayout.
        upperPart.setVisibility(View.GONE);
    }

    @OnClick({R.id.backing, R.id.retract, R.id.translation, R.id.copy, R.id.share, R.id.save,
            R.id.targetBtn, R.id.readOriginal, R.id.readTrans})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backing:// 返回
                killMyself();
                break;
            case R.id.retract:// 收起/展开
                // Each tap flips retractState. From 1 the popup is hidden and the hint invites
                // editing; from 0 it is shown again with the see-text hint.
                if (retractState == 1) {
                    popup.setVisibility(View.GONE);
                    translatedText.setText(getString(R.string.click_text_edit));
                    retractState = 0;
                } else {
                    popup.setVisibility(View.VISIBLE);
                    translatedText.setText(getString(R.string.click_see_text));
                    retractState = 1;
                }
                break;
            case R.id.translation:// 翻译
                mPresenter.showResultPanel();
                break;
            case R.id.copy:// 复制文本框
                // Copy, save and share each stop with a toast when no user is logged in, before
                // touching the text or the presenter.
                if (!UserManager.isLoggedIn()) {
                    ToastUtils.showShortRes(R.string.please_log);
                    return;
                }
                // Any playing speech is stopped before the trimmed result text is put on the
                // clipboard.
                mPresenter.stopAudio();
                AppUtils.copyToClipboard(editContent.getText().toString().trim(), this);
                break;
            case R.id.save:// 保存
                if (!UserManager.isLoggedIn()) {
                    ToastUtils.showShortRes(R.string.please_log);
                    return;
                }
                // The check uses the untrimmed text, so saveWork is reached only when editContent
                // holds something EmptyUtils does not treat as empty.
                if (EmptyUtils.isEmptyObject(editContent.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.enter_text));
                    return;
                }
                mPresenter.saveWork();
                break;
            case R.id.share:// 分享
                if (!UserManager.isLoggedIn()) {
                    ToastUtils.showShortRes(R.string.please_log);
                    return;
                }
                mPresenter.shareText();
                break;
            case R.id.targetBtn:// 目标语言
                mPresenter.showPopup(originalBtn);
                break;
            case R.id.readOriginal:// 朗读原文
                // Both read-aloud cases return silently when there is no network. readOriginal
                // speaks the editTranslation text and readTrans speaks the editContent text.
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                mPresenter.playSpeech(editTranslation.getText().toString());
                break;
            case R.id.readTrans:// 朗读译文
                if (!NetworkUtils.isNetworkAvailable()) {
                    return;
                }
                mPresenter.playSpeech(editContent.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This runs on every onStop, not only on exit. provisionalDir is cleared and tempPicDir
        // deleted whenever the screen leaves the foreground.
        FileUtils.clearDirectory(StoragePaths.provisionalDir);
        FileUtils.deleteDirectory(StoragePaths.tempPicDir);
    }

    @Override
    public void onBackPressed() {
        // While the loading dialog is up, back can only dismiss it and the screen stays open;
        // otherwise back finishes the activity.
        if (loadingDialog.isShowing()) {
            if (mPresenter != null) {
                loadingDialog.dismiss();
            }
        } else {
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPictureRecognitionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public RelativeLayout getResultLayout() {
        return popup;
    }

    @Override
    public RelativeLayout getTranslationLayout() {
        return upperPart;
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
        return PictureRecognitionActivity.this;
    }

    @Override
    public ImageView getPictureView() {
        return showpic;
    }

    @Override
    public TextView getResultLabel() {
        return translatedText;
    }

    @Override
    public TextView getHeaderText() {
        return headerText;
    }

    @Override
    public EditText getSourceTextView() {
        return editTranslation;
    }

    @Override
    public EditText getRecognizedTextView() {
        return editContent;
    }

    /**
     * Returns the editTranslation text untrimmed, the same field getSourceTextView returns.
     */
    @Override
    public String getSourceText() {
        return editTranslation.getText().toString();
    }

    /**
     * Replaces the text of editContent, the same field getRecognizedTextView returns.
     */
    @Override
    public void showTranslation(String message) {
        editContent.setText(message);
    }

    /**
     * Shows the target language name as the targetBtn label.
     */
    @Override
    public void showTargetLanguage(String languageName) {
        targetBtn.setText(languageName);
    }
}
