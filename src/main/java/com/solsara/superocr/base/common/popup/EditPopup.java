/*
 * Builds and at once shows a centred dialog with a title, a confirm button and a cancel button.
 * The constructor does all the work: it configures a CenterPopup, registers itself as the
 * listener, and shows it over the activity's decor view. CenterPopup then calls onBindView to fill
 * in the title and wire the buttons. Builder only collects the title before calling that
 * constructor.
 */
package com.solsara.superocr.base.common.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solsara.superocr.R;
import com.solsara.superocr.base.common.callback.PopupCallback;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;

public  class EditPopup implements CenterPopup.EditPopupListener {
    PopupCallback callback;
    String title;
    private CenterPopup popup;
    public EditPopup(FragmentActivity activity,String title, PopupCallback callback) {
        this.callback =callback;
        this.title =title;
        if (popup != null && popup.isShowing()) {
            return;
        }
        CenterPopup.PopupBuilder builder = new CenterPopup.PopupBuilder(activity);
        builder.setContentView(R.layout.popup_edit);
        builder.setBackgroundLevel(0.25f);
        builder.setFocusable(true);
        builder.setViewOnClickListener(this);
        builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.PopInAnimal);
        popup = builder.build();
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBindView(View view, int i) {
        TextView title = view.findViewById(R.id.title);
        title.setText(this.title);
        TextView determineView = view.findViewById(R.id.determine);
        TextView cancelTv = view.findViewById(R.id.cancelTv);
        // The dialog is dismissed before the callback is notified, so onConfirm runs with the
        // dialog already closed.
        determineView.setOnClickListener(v -> {
            popup.dismiss();
            callback.onConfirm();
        });
        // Cancel only dismisses the dialog; this class never calls callback.onCancel.
        cancelTv.setOnClickListener(v -> {
            popup.dismiss();
        });
    }
    public static class Builder {
        String title;

        public Builder() {

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public EditPopup build(FragmentActivity activity, PopupCallback callback) {
            return new EditPopup(activity, title, callback);
        }
    }

}
