/*
 * Contract for a view that exposes its RecyclerView and its host FragmentActivity to whatever
 * fills its pages.
 */
package com.solsara.superocr.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface MyVoiceView extends IView {

    //recyclerview
    RecyclerView getRecyclerView();

    FragmentActivity getFragmentActivity();
}
