/*
 * Connects PictureLiteracyActivity's picture and discern fields to views found in the source view.
 * Clicks on discern are routed to onViewClicked through a DebouncingOnClickListener, which ignores
 * rapid repeat clicks. unbind reverses this by nulling the fields and removing the listener.
 * discernView is stored only so that listener can be removed later.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class PictureLiteracyActivity_ViewBinding implements Unbinder {
  private PictureLiteracyActivity target;

  private View discernView;

  @UiThread
  public PictureLiteracyActivity_ViewBinding(final PictureLiteracyActivity target, View source) {
    this.target = target;

    View view;
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.discern, "field 'discern' and method 'onViewClicked'");
    target.discern = Utils.castView(view, R.id.discern, "field 'discern'", Button.class);
    discernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureLiteracyActivity target = this.target;
    // A second unbind call finds target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.discern = null;

    discernView.setOnClickListener(null);
    discernView = null;
  }
}
