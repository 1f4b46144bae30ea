/*
 * View contract exposing a screen's volume and speed SeekBars, text widgets, RecyclerView, listen
 * Button, audio length and host Activity to a presenter.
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

    EditText getInputEditText();

    TextView getSpeedTextView();

    RecyclerView getVoiceRecyclerView();

    /**
     * Yields a plain number, not a widget like getInputEditText does.
     */
    int getAudioLength();

    Activity getActivity();

    Button getListenButton();

    TextView getVolumeTextView();
}
