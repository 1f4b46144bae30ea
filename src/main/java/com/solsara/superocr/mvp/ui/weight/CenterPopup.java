/*
 * A PopupWindow made by PopupBuilder: it inflates the given layout, hands the inflated view to
 * the EditPopupListener to fill in and wire, and takes the builder's size, focus, outside-touch
 * and animation settings. When shown it dims the screen behind it by the builder's background
 * level (0 leaves it as is, 1 is black); the dim goes with the popup.
 */
package com.solsara.superocr.mvp.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CenterPopup extends PopupWindow {
    private final float backgroundLevel;

    private CenterPopup(View contentView, PopupBuilder builder) {
        super(contentView, builder.width, builder.height, builder.focusable);
        this.backgroundLevel = builder.backgroundLevel;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        setAnimationStyle(builder.animationStyle);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (backgroundLevel > 0) {
            View container = getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = backgroundLevel;
            WindowManager windowManager = (WindowManager) getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(container, params);
        }
    }

    /** Fills in the popup's inflated layout (layoutResId is the layout it came from). */
    public interface EditPopupListener {
        void onBindView(View view, int layoutResId);
    }

    public static class PopupBuilder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel;
        private boolean focusable;
        private boolean outsideTouchable;
        private int animationStyle = -1;
        private EditPopupListener listener;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setContentView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public PopupBuilder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder setBackgroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupBuilder setViewOnClickListener(EditPopupListener listener) {
            this.listener = listener;
            return this;
        }

        public CenterPopup build() {
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            listener.onBindView(view, layoutResId);
            return new CenterPopup(view, this);
        }
    }
}
