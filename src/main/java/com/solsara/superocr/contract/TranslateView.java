/*
 * View contract for a screen with result and translation layouts, a picture, result-label and header
 * texts, source and recognized-text EditTexts, plus showTranslation and showTargetLanguage hooks.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface TranslateView extends IView {
    RelativeLayout getResultLayout();

    RelativeLayout getTranslationLayout();

    ImageView getPictureView();

    void showTranslation(String message);

    TextView getResultLabel();

    void showTargetLanguage(String message);

    String getSourceText();

    Activity getActivity();

    TextView getHeaderText();

    EditText getSourceTextView();

    EditText getRecognizedTextView();
}
