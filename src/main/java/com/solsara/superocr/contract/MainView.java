/*
 * View contract whose only member hands out the host Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    Activity getActivity();
}
