/*
 * Connects MyWorksActivity's tab indicator, pager and back button to the layout and sends
 * back-button clicks to onViewClicked; unbind clears the fields and removes the listener again.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  private View backingView;

  @UiThread
  public MyWorksActivity_ViewBinding(final MyWorksActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back view is also stored in backingView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.backing, "field 'backing' and method 'onViewClicked'");
    target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
    backingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.backing = null;

    // Removing the listener stops later clicks from reaching the activity after its fields have
    // been cleared.
    backingView.setOnClickListener(null);
    backingView = null;
  }
}
