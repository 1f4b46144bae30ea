/*
 * View contract exposing just the input EditText and the host Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IView;

public interface InputView extends IView {
    EditText getInputEdit();

    Activity getActivity();
}
