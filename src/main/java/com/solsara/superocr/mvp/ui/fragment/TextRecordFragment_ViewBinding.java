/*
 * Binds TextRecordFragment's recyclerView and stateView fields to the views with the matching ids
 * in the inflated layout, and clears them on unbind. A missing view or a view of the wrong type
 * makes findRequiredViewAsType fail. unbind keeps the target only until its first call, so a
 * second call throws.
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

public class TextRecordFragment_ViewBinding implements Unbinder {
  private TextRecordFragment target;

  @UiThread
  public TextRecordFragment_ViewBinding(TextRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextRecordFragment target = this.target;
    // The target is dropped after the first unbind, so a repeated call is reported instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
  }
}
