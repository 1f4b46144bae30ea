/*
 * Contract for an input screen: it shows a translation and the target language, and exposes its
 * EditText, the current text and its Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IView;

public interface TextShowView extends IView {

    void showTranslation(String msg);
    void showTargetLanguage(String msg);
    EditText getInputView();
    String getInputText();

    Activity getActivity();
}
