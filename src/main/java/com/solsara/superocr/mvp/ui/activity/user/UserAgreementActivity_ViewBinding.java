/*
 * Connects UserAgreementActivity's webview field to the MyWebView with id webview under source,
 * and clears that field on unbind.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.weight.MyWebView;

/**
 * <p>描述：用户协议</p>
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // Unbinding twice throws, since the first call already set target to null. The local copy
    // keeps the activity so its field can still be reset below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
