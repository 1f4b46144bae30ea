/*
 * View contract exposing two RecyclerViews, a search EditText, the host Activity and an int from
 * getMaxCount.
 */
package com.solsara.superocr.contract;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface SearchView extends IView {

    RecyclerView getRecyclerView();

    RecyclerView getSecondRecyclerView();

    int getMaxCount();

    Activity getActivity();

    EditText getSearchEdit();
}
