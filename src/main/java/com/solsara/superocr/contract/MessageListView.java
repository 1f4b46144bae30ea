/*
 * View contract exposing a top RecyclerView, a second RecyclerView and the host Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface MessageListView extends IView {

    RecyclerView getTopRecyclerView();

    RecyclerView getRecyclerView();

    Activity getActivity();
}
