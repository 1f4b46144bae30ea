/*
 * Connects the layout's views to ShortAuditionListActivity's fields and its again_load click
 * handler, and undoes that in unbind. The constructor throws when a required view is missing or
 * has the wrong type, and the message names the field. unbind clears the fields and the listener,
 * so the views and the activity stop referring to each other.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;

public class ShortAuditionListActivity_ViewBinding implements Unbinder {
  private ShortAuditionListActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View againLoadView;

  @UiThread
  public ShortAuditionListActivity_ViewBinding(final ShortAuditionListActivity target, View source) {
    this.target = target;

    View view;
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
    target.anchorList = Utils.findRequiredViewAsType(source, R.id.anchorList, "field 'anchorList'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    againLoadView = view;
    // The debouncing listener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a burst of taps reaches onClick once.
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
    ShortAuditionListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeList = null;
    target.anchorList = null;
    target.stateView = null;
    target.placeholderLl = null;
    target.toolbar = null;

    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
