/*
 * View contract giving a presenter a LinearLayout, a RecyclerView, the FragmentActivity and a
 * setLoading switch for busy state.
 */
package com.solsara.superocr.contract;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface FileListView extends IView {
    LinearLayout getLinearLayout();

    void setLoading(boolean isLoading);

    FragmentActivity getFragmentActivity();

    RecyclerView getRecyclerView();
}
