/*
 * View contract exposing time, count and status TextViews and the Activity, plus a reset callback.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface StatusView extends IView {
    TextView getTimeText();

    TextView getCountText();

    Activity getActivity();

    TextView getStatusText();

    void reset();


}
