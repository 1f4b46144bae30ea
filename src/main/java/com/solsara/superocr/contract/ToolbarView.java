/*
 * View contract exposing only the host Activity and one RecyclerView.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ToolbarView extends IView {
    Activity getActivity();

    RecyclerView getRecyclerView();
}
