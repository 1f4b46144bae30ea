/*
 * Binds MyVoiceFragment's recycler and stateView fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType fails when a view is missing or
 * has the wrong type. Because the target reference is dropped on the first call, unbind can run
 * only once.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;

public class MyVoiceFragment_ViewBinding implements Unbinder {
  private MyVoiceFragment target;

  @UiThread
  public MyVoiceFragment_ViewBinding(MyVoiceFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoiceFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.stateView = null;
  }
}
