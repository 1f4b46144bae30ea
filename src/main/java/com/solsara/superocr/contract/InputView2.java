/*
 * Contract for an input screen: it shows toasts and errors, and exposes its EditText, the current
 * text and its Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IView;

public interface InputView2 extends IView {

    void showToast(String msg);
    void showError(String msg);
    EditText getInputView();
    String getInputText();

    Activity getActivity();
}
