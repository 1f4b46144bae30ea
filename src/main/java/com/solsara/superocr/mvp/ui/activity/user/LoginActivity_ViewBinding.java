/*
 * Binds the login screen's widgets to LoginActivity's fields and sends their clicks to the
 * activity. The constructor looks up each view by id under source. It casts the views the activity
 * keeps as fields, then attaches a debouncing listener that calls target.onViewClicked with the
 * tapped view, so the activity tells buttons apart by the view it receives. Every view that gets a
 * listener is also held here so unbind can detach it later. unbind may run only once: it nulls the
 * activity's fields and removes the listeners.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is what makes a second unbind throw.
   */
  private LoginActivity target;

  private View qqLoginView;
  private View weChatLoginView;
  private View userAgreementView;
  private View privacyPolicyView;
  private View accountLoginView;
  private View googleLoginView;
  private View backingView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and puts the quoted
    // description in the error message; castView throws the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onViewClicked'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", Button.class);
    qqLoginView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a quick
    // double tap calls onViewClicked once. All seven listeners forward to the same one-argument
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weChat_login, "field 'weChatLogin' and method 'onViewClicked'");
    target.weChatLogin = Utils.castView(view, R.id.weChat_login, "field 'weChatLogin'", Button.class);
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // checkBox gets a field but no listener, so no reference to it is stored here and unbind only
    // nulls the field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.confirmIv, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tv_account_login' and method 'onViewClicked'");
    target.tv_account_login = Utils.castView(view, R.id.tv_account_login, "field 'tv_account_login'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_login, "field 'google_login' and method 'onViewClicked'");
    // google_login is cast to TextView, so the view behind this id must be a TextView or a
    // subclass of it.
    target.google_login = Utils.castView(view, R.id.google_login, "field 'google_login'", TextView.class);
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // backing gets a listener but no field in LoginActivity, which is why unbind detaches
    // backingView without clearing anything on the target.
    view = Utils.findRequiredView(source, R.id.backing, "method 'onViewClicked'");
    backingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Reading this.target and then clearing it makes unbind one-shot: a second call finds null and
    // throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqLogin = null;
    target.weChatLogin = null;
    target.userAgreement = null;
    target.privacyPolicy = null;
    target.checkBox = null;
    target.tv_account_login = null;
    target.google_login = null;

    // The anonymous listeners captured target, so removing them drops the views' references to the
    // activity. Every stored view is non-null here, because the constructor fails outright if any
    // lookup misses.
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    backingView.setOnClickListener(null);
    backingView = null;
  }
}
