/*
 * View contract exposing the host Activity and a single RecyclerView to a presenter.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ListPageView extends IView {
    Activity getActivity();

    RecyclerView getRecyclerView();
}
