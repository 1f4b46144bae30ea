/*
 * Shows a heavily dimmed language-choice popup anchored to the bottom-left of the activity window,
 * and reports the choice through a PopupCallback. The constructor builds and shows the CenterPopup
 * at once. CenterPopup then calls back into onBindView, where the two options are wired. The
 * callback's two methods carry which language was picked, not confirm or cancel.
 */
package com.solsara.superocr.base.common.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsara.superocr.R;
import com.solsara.superocr.app.util.DensityUtils;
import com.solsara.superocr.base.common.callback.PopupCallback;
import com.solsara.superocr.mvp.ui.weight.CenterPopup;

public class TranslatePopup implements CenterPopup.EditPopupListener {
    PopupCallback callback;
    CenterPopup popup;
    public TranslatePopup(Activity activity, PopupCallback callback) {
        this.callback =callback;
        if (popup != null && popup.isShowing())
            return;
        CenterPopup.PopupBuilder builder = new CenterPopup.PopupBuilder(activity);
        builder.setContentView(R.layout.item_pop_translate);
        builder.setBackgroundLevel(0.8f);
        builder.setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setViewOnClickListener(this);
        builder.setFocusable(true);
        popup = builder.build();

        // The 20dp and 30dp offsets are converted to pixels, so the gap from the window's left and
        // bottom edges looks the same at any screen density.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT,
                DensityUtils.dpToPx(activity, 20.0f),  // X方向偏移量（dp）
                DensityUtils.dpToPx(activity, 30.0f));   // Y方向偏移量（dp）
    }

    @Override
    public void onBindView(View view, int position) {
        TextView englishView = view.findViewById(R.id.tv_english);
        TextView chineseView = view.findViewById(R.id.tv_chinese);
        // English maps to onConfirm and Chinese maps to onCancel. Callers must read the callback
        // that way.
        englishView.setOnClickListener(v -> {
            if (null != popup) {
                popup.dismiss();
            }
            callback.onConfirm();
        });
        chineseView.setOnClickListener(v -> {
            if (null != popup) {
                popup.dismiss();
            }
            callback.onCancel();
        });
    }
}
