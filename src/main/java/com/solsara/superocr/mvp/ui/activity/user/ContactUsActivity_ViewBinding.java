/*
 * Sends taps on ContactUsActivity's copy button to onViewClicked and removes the listener on
 * unbind.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

/**
 * Holds the activity and the copy button from construction until unbind, so that unbind can detach
 * the listener again.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View copyQqView;

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the inflated layout has no copy_qq view; the string only names
    // this binding in that error.
    View view = Utils.findRequiredView(source, R.id.copy_qq, "method 'onViewClicked'");
    copyQqView = view;
    // The debouncing listener ignores a click that comes before the main looper has run after the
    // previous one, so a double tap calls onViewClicked once.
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
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Without this the button's listener would keep the activity reachable after unbind.
    copyQqView.setOnClickListener(null);
    copyQqView = null;
  }
}
