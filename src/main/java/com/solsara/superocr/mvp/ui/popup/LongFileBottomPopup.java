/*
 * Shows a bottom popup with a cancel row and two action rows, share and down, and reports the
 * chosen action to a FileActionListener given at construction. The views are looked up and wired
 * inside onCreate(). Every row calls dismiss(), and the two action rows then notify the listener,
 * which may be null.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.solsara.superocr.R;

public class LongFileBottomPopup extends BottomPopupView {

    /**
     * Looked up in onCreate(), so these stay null until that method has run.
     */
    TextView cancelView;
    LinearLayout shareLayout, downLayout;

    private FileActionListener listener;

    public LongFileBottomPopup(@NonNull Context context, FileActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_file_long_popup;
    }

    @Override
    protected void onCreate() {
        cancelView = findViewById(R.id.tv_cancel);
        shareLayout = findViewById(R.id.ll_shape);
        downLayout = findViewById(R.id.ll_down);

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only calls dismiss() and reports nothing to the listener.
                dismiss();
            }
        });

        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the callback, so the listener is notified after it has been
                // called; a null listener just skips the callback.
                dismiss();
                if(listener != null){
                    listener.onShareClick();
                }
            }
        });

        downLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.onDownClick();
                }
            }
        });

    }

    public interface FileActionListener {
        void onShareClick();

        void onDownClick();
    }
}
