/*
 * View contract exposing a SpinKitView, the Activity, and showText taking a hint string.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    SpinKitView getProgressView();

    void showText(String hintText);

    Activity getActivity();
}
