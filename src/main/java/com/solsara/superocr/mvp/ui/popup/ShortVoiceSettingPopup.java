/*
 * Shows a bottom popup for rate and bgm settings as floats, with two SeekBars, four sample buttons
 * that send fixed tags, and a confirm button. Progress changes turn the raw bar value into a float
 * stored in rateValue or bgmValue, while the labels keep showing the raw progress. Confirm hands
 * both floats to the listener set through setSettingListener and then calls dismiss(). The listener is
 * optional, and every callback checks it for null.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.solsara.superocr.R;

public class ShortVoiceSettingPopup extends BottomPopupView {


    private TextView sureView;
    private TextView rateValueView;
    private TextView bgmValueView;
    private SeekBar rateSeekBar;
    private SeekBar bgmSeekBar;

    /**
     * Both start at 0.0 and stay there until the matching bar moves, because the listeners are
     * attached after the layout sets the bars' progress.
     */
    private float rateValue = 0.0f;          //语速
    private float bgmValue = 0.0f;          //音量

    private TextView sample1sView;
    private TextView sample2sView;
    private TextView sample3sView;
    private TextView sample4sView;

    public ShortVoiceSettingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_short_voice;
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

        // Uses a lambda, but behaves the same as the other three sample buttons: it sends a fixed
        // tag only if a listener exists.
        sample1sView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSampleSelected("<0.5s>");
            }
        });
        sample2sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSampleSelected("<1s>");
                }
            }
        });
        sample3sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSampleSelected("<2s>");
                }
            }
        });
        sample4sView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSampleSelected("<3s>");
                }
            }
        });

        rateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales the progress by 1/50, computed in double and then narrowed to float. For
                // example, progress 50 gives 1.0, progress 75 gives 1.5 and progress 0 gives 0.0,
                // while the label still shows "75".
                rateValue = (float) (progress / 50.0);
                rateValueView.setText("" + progress);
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
                // Uses the same 1/50 scaling as rate, so progress 100 gives a bgm of 2.0 with the
                // label "100".
                bgmValue = (float) (progress / 50.0);
                bgmValueView.setText("" + progress);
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
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the latest scaled floats first and calls dismiss() afterwards, whether or
                    // not a listener exists.
                    listener.onSettingConfirm(rateValue, bgmValue);
                }
                dismiss();
            }
        });
    }

    /**
     * Takes a ShortVoiceSettingListener, as the long popup's setter takes its own listener. It only
     * stores the listener, which clicks read at the time they happen.
     */
    public void setSettingListener(ShortVoiceSettingListener listener) {
        this.listener = listener;
    }

    private ShortVoiceSettingListener listener;

    public interface ShortVoiceSettingListener {
        void onSettingConfirm(float rate, float bgm);

        void onSampleSelected(String val);
    }

}
