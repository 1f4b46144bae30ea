/*
 * View contract exposing a screen's volume and speed SeekBars, text widgets, RecyclerView, submit
 * Button and host Activity to a presenter.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface SpeechSettingsView extends IView {
    SeekBar getVolumeSeekBar();

    SeekBar getSpeedSeekBar();

    EditText getEditText();

    TextView getTitleText();

    RecyclerView getRecyclerView();

    /**
     * Yields a plain String, not a widget like getEditText does.
     */
    String getInputText();

    Activity getActivity();

    Button getSubmitButton();

    TextView getContentText();
}
