/*
 * View contract exposing time and count TextViews, top and bottom layouts, an action Button, an
 * EditText, an ImageView and a WaveLineView, plus setVolume taking an int and the Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

import jaygoo.widget.wlv.WaveLineView;

public interface RecordView extends IView {

    TextView getTimeText();

    LinearLayout getTopLayout();

    Button getDirectionView();

    LinearLayout getBottomLayout();

    TextView getCountText();

    void setVolume(int volume);

    Activity getActivity();

    EditText getInputEdit();

    ImageView getImageView();

    WaveLineView getWaveLineView();
}
