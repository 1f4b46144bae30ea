/*
 * View contract exposing a RecyclerView, a title TextView and the host Activity to a presenter.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface VipRechargeView extends IView {
    RecyclerView getRecyclerView();

    Activity getActivity();

    TextView getTitleText();
}
