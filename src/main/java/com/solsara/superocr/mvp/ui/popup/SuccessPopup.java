/*
 * Shows a centred popup with a message text and a confirm button. The message and an optional
 * SuccessFinishListener come from the constructor and are applied in onCreate(). Pressing confirm calls
 * dismiss() and then onFinish.
 */
package com.solsara.superocr.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solsara.superocr.R;

public class SuccessPopup extends CenterPopupView {


    /**
     * The "" default is always overwritten by the constructor, even when it is given null.
     */
    private String message = "";
    private SuccessFinishListener listener;
    public SuccessPopup(@NonNull Context context,String message,SuccessFinishListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        TextView msg = findViewById(R.id.tv_content);
        TextView sure = findViewById(R.id.tv_sure);

        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before onFinish; a null listener only skips the callback.
                dismiss();
                if(listener != null){
                    listener.onFinish();
                }
            }
        });

        // Concatenating with "" turns a null message into the text "null" instead of failing.
        msg.setText(message+"");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_success;
    }


    public interface SuccessFinishListener {
        void onFinish();
    }
}
