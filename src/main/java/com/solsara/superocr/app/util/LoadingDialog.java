/*
 * Shows one loading dialog at a time through static, class-synchronized methods. showDialog
 * dismisses any visible instance, builds a new one for an Activity context and shows it unless
 * that activity is finishing. The static messageView points at the latest instance's text view, so
 * updateMessage edits the visible dialog's text, and dismissDialog clears both references. Key
 * presses are swallowed; when cancelable, a tap outside cancels the dialog, and onCancel then
 * dismisses the static instance.
 */
package com.solsara.superocr.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solsara.superocr.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Starts empty, so the guard in initView passes on its single call from the constructor.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private static TextView messageView;
    private static volatile LoadingDialog instance;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.CustomProgressDialog);
        initView(context, message);
    }

    public static synchronized void showLoading(Context context) {
        showWithMessage(context, "loading...");
    }

    public static synchronized void showWithMessage(Context context, String message) {
        showDialog(context, message, true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (null != instance && instance.isShowing()) {
            instance.dismiss();
        }
    }

    public static synchronized void updateMessage(String msg) {
        if (messageView != null) {
            if (instance.isShowing()) {
                messageView.setText(msg);
            }
        }
    }

    public static synchronized void dismissDialog() {
        if (null != instance && instance.isShowing()) {
            instance.dismiss();
        }
        if (null != messageView) {
            messageView = null;
        }
        instance = null;
    }

    public static synchronized void showDialog(Context context, String message, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }

        // A null or non-Activity context shows nothing, although any earlier dialog has already
        // been dismissed.
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        instance = new LoadingDialog(context, message);
        // Runs after initView's setCancelable(true), so this argument decides whether outside taps
        // cancel.
        instance.setCancelable(cancelable);
        if (null != instance && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    private void initView(Context context, String message) {
        if (contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
            LayoutInflater inflater = LayoutInflater.from(contextRef.get());
            View v = inflater.inflate(R.layout.dialog, null);
            messageView = v.findViewById(R.id.tv_message);
            messageView.setText(EmptyUtils.nullToEmpty(message));

            addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes every key, back included, so no key press can cancel
                    // the dialog.
                    return true;
                }
            });
            setOnCancelListener(this);
        }
    }
}
