/*
 * View contract with two RecyclerViews and getActivity, which here returns a FragmentActivity
 * rather than a plain Activity.
 */
package com.solsara.superocr.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ShortAuditionListView extends IView {

    RecyclerView getRecyclerView();

    FragmentActivity getActivity();

    RecyclerView getListRecyclerView();
}
