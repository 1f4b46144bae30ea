/*
 * View contract exposing one RecyclerView and the FragmentActivity, the same pair FragmentView
 * also offers.
 */
package com.solsara.superocr.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface RecyclerPageView extends IView {
    RecyclerView getRecyclerView();

    FragmentActivity getFragmentActivity();
}
