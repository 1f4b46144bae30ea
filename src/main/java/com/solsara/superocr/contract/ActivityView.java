/*
 * Smallest view contract here: it only exposes the host Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
}
