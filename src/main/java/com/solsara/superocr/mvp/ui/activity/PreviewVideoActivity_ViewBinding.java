/*
 * Connects PreviewVideoActivity's backing, tvExtract, extractVideo and spinKit fields to views in
 * the source view. Clicks on backing and tvExtract are routed to onViewClicked through debouncing
 * listeners that ignore rapid repeats. unbind undoes both steps and may run only once.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solsara.superocr.R;
import com.yc.video.player.VideoPlayer;

public class PreviewVideoActivity_ViewBinding implements Unbinder {
  private PreviewVideoActivity target;

  private View backingView;

  private View tvExtractView;

  @UiThread
  public PreviewVideoActivity_ViewBinding(final PreviewVideoActivity target, View source) {
    this.target = target;

    View view;
    // backing and tvExtract are each looked up once, cast into their fields, and kept in their own
    // View fields so unbind can remove the listeners. A missing id or a wrong view type throws
    // here.
    view = Utils.findRequiredView(source, R.id.backing, "field 'backing' and method 'onViewClicked'");
    target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
    backingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extract, "field 'tvExtract' and method 'onViewClicked'");
    target.tvExtract = Utils.castView(view, R.id.tv_extract, "field 'tvExtract'", TextView.class);
    tvExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player and the spinner are fields only and get no click handling.
    target.extractVideo = Utils.findRequiredViewAsType(source, R.id.extract_video, "field 'extractVideo'", VideoPlayer.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backing = null;
    target.tvExtract = null;
    target.extractVideo = null;
    target.spinKit = null;

    // Listeners are removed through the stored views, because the activity's own fields have just
    // been nulled.
    backingView.setOnClickListener(null);
    backingView = null;
    tvExtractView.setOnClickListener(null);
    tvExtractView = null;
  }
}
