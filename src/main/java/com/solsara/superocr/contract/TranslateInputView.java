/*
 * View contract exposing the input both as a String and as an EditText, two RecyclerViews, title
 * and submit TextViews, an int from getMaxCount, and the Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface TranslateInputView extends IView {
    String getInputText();

    RecyclerView getRecyclerView();

    RecyclerView getHistoryRecyclerView();

    int getMaxCount();

    TextView getTitleText();

    Activity getActivity();

    TextView getSubmitText();

    EditText getInputEdit();
}
