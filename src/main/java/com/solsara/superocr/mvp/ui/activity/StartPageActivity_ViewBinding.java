/*
 * Looks up the fl_ad FrameLayout and stores it in StartPageActivity's ad container field. unbind
 * clears that field once and throws IllegalStateException if it is called again.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class StartPageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private StartPageActivity target;

    @UiThread
    public StartPageActivity_ViewBinding(StartPageActivity target, View source) {
        this.target = target;
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flAd = null;
    }
}
