/*
 * A centred XPopup notice with a check box and a confirm button. Confirm closes the popup and
 * reports to the ConfirmListener whether the box was ticked.
 */
package com.solsara.superocr.mvp.ui.weight;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.solsara.superocr.R;

public class CustomPopup extends CenterPopupView {
    private final ConfirmListener listener;

    public CustomPopup(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom;
    }

    @Override
    protected void onCreate() {
        CheckBox checkBox = findViewById(R.id.checkbox);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm(checkBox.isChecked());
        });
    }

    public interface ConfirmListener {
        void onConfirm(boolean check);
    }
}
