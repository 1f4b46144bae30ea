/*
 * View contract giving a presenter the host Activity and four TextViews: title, subtitle, name and
 * description.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
    TextView getTitleText();

    TextView getSubtitleText();

    Activity getActivity();

    TextView getNameText();

    TextView getDescText();
}
