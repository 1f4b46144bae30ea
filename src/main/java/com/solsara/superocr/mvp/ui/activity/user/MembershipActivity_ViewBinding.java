/*
 * Connects MembershipActivity's fields to the views in its layout and forwards clicks on the back,
 * two payment rows and confirm views to the activity. Views that have click handlers are found,
 * cast into fields, stored here and given a debouncing listener. The other views are only found
 * and cast with findRequiredViewAsType. unbind reverses both steps once, clearing the activity's
 * thirteen fields and detaching the four listeners.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class MembershipActivity_ViewBinding implements Unbinder {
  private MembershipActivity target;

  private View backingView;
  private View zybPayView;
  private View wxPayView;
  private View confirmView;

  @UiThread
  public MembershipActivity_ViewBinding(MembershipActivity target, View source) {
    this.target = target;

    View view;
    // The description names two methods because both onViewClicked overloads are bound to backing,
    // and it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.backing, "field 'backing', method 'onViewClicked', and method 'onViewClicked'");
    target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
    backingView = view;
    // One tap runs the no-argument handler first and then the View one; both lead to killMyself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    // The remaining listeners pass the tapped view along, so the activity's switch on getId picks
    // the branch for each row or button.
    view = Utils.findRequiredView(source, R.id.zyb_pay, "field 'zybPay' and method 'onViewClicked'");
    target.zybPay = Utils.castView(view, R.id.zyb_pay, "field 'zybPay'", RelativeLayout.class);
    zybPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", RelativeLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler, so no reference is kept here and unbind only nulls the
    // activity's fields.
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.boxZfb = Utils.findRequiredViewAsType(source, R.id.box_zfb, "field 'boxZfb'", CheckBox.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.boxWx = Utils.findRequiredViewAsType(source, R.id.box_wx, "field 'boxWx'", CheckBox.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb_ic, "field 'ivZfb'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx_ic, "field 'ivWx'", ImageView.class);
    target.VipRv = Utils.findRequiredViewAsType(source, R.id.VipRv, "field 'VipRv'", RecyclerView.class);
    target.vipTitle = Utils.findRequiredViewAsType(source, R.id.vipTitle, "field 'vipTitle'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backing = null;
    target.zybPay = null;
    target.wxPay = null;
    target.confirm = null;
    target.tvZfb = null;
    target.boxZfb = null;
    target.tvWx = null;
    target.boxWx = null;
    target.ivZfb = null;
    target.ivWx = null;
    target.VipRv = null;
    target.vipTitle = null;
    target.checkbox = null;

    // Removing the listeners releases the target each one captured. The stored views are non-null,
    // because the constructor throws on any missing id.
    backingView.setOnClickListener(null);
    backingView = null;
    zybPayView.setOnClickListener(null);
    zybPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
