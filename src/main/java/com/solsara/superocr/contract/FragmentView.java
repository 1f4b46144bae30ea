/*
 * View contract giving a presenter a RecyclerView together with both a Fragment and a
 * FragmentActivity.
 */
package com.solsara.superocr.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface FragmentView extends IView {
    RecyclerView getRecyclerView();

    FragmentActivity getFragmentActivity();

    Fragment getFragment();
}
