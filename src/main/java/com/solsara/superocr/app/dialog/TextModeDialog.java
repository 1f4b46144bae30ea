/*
 * A modal dialog lets the user pick a short or a long text mode and reports the pick as the string
 * "short" or "long" through a listener. The static showDialog keeps at most one instance alive: it
 * dismisses any showing one, then builds and shows a new dialog only for an Activity that is not
 * finishing. The two rows act as a radio pair over their check boxes, with short preselected.
 */
package com.solsara.superocr.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solsara.superocr.R;

import java.lang.ref.WeakReference;

public class TextModeDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Last dialog created by showDialog; each accepted call replaces it.
     */
    private static volatile TextModeDialog instance;

    public TextModeDialog(@NonNull Context context, TextModeDialog.OnModeSelectedListener listener) {
        super(context, R.style.CustomProgressDialog);
        setupView(context, listener);
    }

    public interface OnModeSelectedListener {
        void onModeSelected(String content);
    }

    /**
     * Read only while setupView inflates the layout.
     */
    private WeakReference<Context> contextRef = new WeakReference<Context>(null);

    private void setupView(Context context, OnModeSelectedListener listener) {
        contextRef = new WeakReference<>(context);
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.dialog_ali_text, null);

        LinearLayout llShort = view.findViewById(R.id.ll_short);
        LinearLayout llLong = view.findViewById(R.id.ll_long);

        CheckBox boxShort = view.findViewById(R.id.box_short);
        CheckBox boxLong = view.findViewById(R.id.box_long);

        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both start false here, but showDialog then overrides cancelability with its own
        // argument.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnCancelListener(this);
        boxShort.setChecked(true);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextModeDialog.this.dismiss();
            }
        });

        // Clicking either row checks its own box and clears the other, so the pair behaves like
        // radio buttons.
        llShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxShort.setChecked(true);
                boxLong.setChecked(false);
            }
        });

        llLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxShort.setChecked(false);
                boxLong.setChecked(true);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the dialog just closes without reporting; any state other
                // than short counts as long.
                if (listener != null) {
                    if (boxShort.isChecked()) {
                        listener.onModeSelected("short");
                    } else {
                        listener.onModeSelected("long");
                    }
                }
                TextModeDialog.this.dismiss();
            }
        });

    }

    /**
     * Same as showDialog with the back key allowed to cancel.
     */
    public static synchronized void display(Context context, TextModeDialog.OnModeSelectedListener listener) {
        showDialog(context, listener, true);
    }

    public static synchronized void showDialog(Context mContext, TextModeDialog.OnModeSelectedListener listener, boolean cancelable) {

        // The earlier dialog is dismissed before the context check, so a call with a null or
        // non-Activity context still closes it and shows nothing.
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }

        if (mContext == null || !(mContext instanceof Activity)) {
            return;
        }
        instance = new TextModeDialog(mContext, listener);

        instance.setCancelable(cancelable); // 设置返回键是否可关闭对话框
        // Showing on a finishing Activity is skipped.
        if (instance != null && !instance.isShowing() && !((Activity) mContext).isFinishing()) {
            instance.show();
        }
    }

    /**
     * Cancelling needs no handling; a choice is reported only from the confirm button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
