/*
 * View contract giving a presenter the ViewPager, a FragmentManager for its pages, the
 * MagicIndicator and the host Activity.
 */
package com.solsara.superocr.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TabView extends IView {
    ViewPager getViewPager();

    Activity getActivity();

    FragmentManager getPagerFragmentManager();

    MagicIndicator getMagicIndicator();
}
