/*
 * Shows a bottom popup for two numeric settings, rate and bgm, each set with a SeekBar and echoed
 * in a label, plus four sample buttons that each send a fixed tag. The current values live in
 * rateValue and bgmValue and are updated on every progress change. Confirm sends both values to
 * the listener and then calls dismiss(). The listener is attached through setSettingListener and may be
 * absent, in which case clicks only update the popup.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.solsara.superocr.R;

public class LongVoiceSettingPopup extends BottomPopupView {


    private TextView sureView;
    private TextView rateValueView;
    private TextView bgmValueView;
    private SeekBar rateSeekBar;
    private SeekBar bgmSeekBar;

    /**
     * Holds the rate bar's offset from 500, negative below the centre, as the label shows it.
     * These defaults, 0 and 100, are what confirm sends if the bars never move, because the
     * listeners are attached after the bars have their layout progress.
     */
    private int rateValue = 0;          //语速
    private int bgmValue = 100;          //音量

    private TextView sample1sView;
    private TextView sample2sView;
    private TextView sample3sView;
    private TextView sample4sView;

    public LongVoiceSettingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_long_voice;
    }

    @Override
    protected void onCreate() {
        sureView = findViewById(R.id.tv_sure);
        rateValueView = findViewById(R.id.tv_rate);
        bgmValueView = findViewById(R.id.tv_bgm);

        rateSeekBar = findViewById(R.id.sb_rate);
        bgmSeekBar = findViewById(R.id.sb_bgm);

        sample1sView = findViewById(R.id.tv_1s);
        sample2sView = findViewById(R.id.tv_2s);
        sample3sView = findViewById(R.id.tv_3s);
        sample4sView = findViewById(R.id.tv_4s);

        // Each sample button sends its fixed tag string straight to the listener, and the popup
        // stores nothing.
        sample1sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onSampleSelected("<0.5s>");
                }
            }
        });
        sample2sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onSampleSelected("<1s>");
                }
            }
        });
        sample3sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onSampleSelected("<2s>");
                }
            }
        });
        sample4sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onSampleSelected("<3s>");
                }
            }
        });

        rateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar is centred at 500. For example, progress 700 gives rateValue 200 and the
                // label "200", while progress 300 gives rateValue -200 and the label "-200".
                if(progress>=500){
                    rateValue = progress - 500;
                    rateValueView.setText(""+rateValue);
                }else {
                    rateValue = progress - 500;
                    rateValueView.setText(""+rateValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bgmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // bgm is taken directly from the progress, with no offset or scaling.
                bgmValue = progress;
                bgmValueView.setText(""+bgmValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the values first, and dismiss() is called afterwards, even when
                // no listener is set.
                if(listener != null){
                    listener.onSettingConfirm(rateValue,bgmValue);
                }
                dismiss();
            }
        });
    }

    /**
     * Only stores the listener. Each click reads the field, so it can be set before or after the
     * popup is built.
     */
    public void setSettingListener(LongVoiceSettingListener listener) {
        this.listener = listener;
    }

    private LongVoiceSettingListener listener;

    /**
     * onSettingConfirm gets the integer rate, negative when slower, and bgm; onSampleSelected gets
     * one of the four fixed tags.
     */
    public interface LongVoiceSettingListener {
        void onSettingConfirm(int rate, int bgm);
        void onSampleSelected(String val);
    }

}
