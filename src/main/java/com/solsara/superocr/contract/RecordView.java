/*
 * View contract exposing converted-text and count TextViews, top and bottom layouts, an action
 * Button, an EditText, an ImageView and a WaveLineView, plus setTimer taking a timer command and
 * the Activity.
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

    TextView getTransformText();

    LinearLayout getTopLayout();

    Button getDirectionView();

    LinearLayout getBottomLayout();

    TextView getCountText();

    void setTimer(int command);

    Activity getActivity();

    EditText getInputEdit();

    ImageView getImageView();

    WaveLineView getWaveLineView();
}
