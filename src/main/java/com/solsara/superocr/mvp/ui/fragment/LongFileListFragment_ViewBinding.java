/*
 * Binds LongFileListFragment's stateView and recyclerView to the inflated layout and routes clicks
 * on again_load and tv_Refresh to the fragment's onClick. Unbind reverses all of it and throws if
 * called twice.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;

public class LongFileListFragment_ViewBinding implements Unbinder {
  private LongFileListFragment target;

  /**
   * Kept only so unbind can detach the listeners; neither retry view has a field in the fragment.
   */
  private View viewAgainLoad;

  private View viewRefresh;

  @UiThread
  public LongFileListFragment_ViewBinding(final LongFileListFragment target, View source) {
    this.target = target;

    View view;
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both click targets are required, so a layout missing either id makes binding throw instead
    // of leaving a dead button.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    viewAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Refresh, "method 'onClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LongFileListFragment target = this.target;
    // target doubles as the bound flag, and clearing it first makes a second unbind fail fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.recyclerView = null;

    viewAgainLoad.setOnClickListener(null);
    viewAgainLoad = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
