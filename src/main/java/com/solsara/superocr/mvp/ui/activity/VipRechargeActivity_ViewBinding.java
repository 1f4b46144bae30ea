/*
 * Connects VipRechargeActivity's annotated fields and click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks each view up by id and casts it to its
 * field's type, and it routes clicks on the two option rows, the pay button and the reload button
 * to the single onClick, which then switches on the view id. The clickable views are kept in
 * private fields so unbind can remove their listeners after the activity's references are cleared.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;

public class VipRechargeActivity_ViewBinding implements Unbinder {
  private VipRechargeActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the next three fields serve the same
   * purpose.
   */
  private View viewLlAli;

  private View viewLlWx;

  private View viewTvPay;

  private View viewAgainLoad;

  @UiThread
  public VipRechargeActivity_ViewBinding(final VipRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type, so a layout mismatch fails at bind time rather than as a later null.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // ll_ali is both a field and a click source, so it is found once, cast for the field, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onClick'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    viewLlAli = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'tvAli'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.boxAli = Utils.findRequiredViewAsType(source, R.id.box_ali, "field 'boxAli'", CheckBox.class);
    target.boxWx = Utils.findRequiredViewAsType(source, R.id.box_wx, "field 'boxWx'", CheckBox.class);
    target.imgAliPay = Utils.findRequiredViewAsType(source, R.id.img_aliPay, "field 'imgAliPay'", ImageView.class);
    target.imgWxPay = Utils.findRequiredViewAsType(source, R.id.img_wxPay, "field 'imgWxPay'", ImageView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    // tv_pay and again_load are click-only; they get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    viewAgainLoad = view;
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
    VipRechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared right after, which is
    // what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.recyclerView = null;
    target.tvBalance = null;
    target.llAli = null;
    target.llWx = null;
    target.tvAli = null;
    target.tvWx = null;
    target.boxAli = null;
    target.boxWx = null;
    target.imgAliPay = null;
    target.imgWxPay = null;
    target.placeholderLl = null;

    // Removing the listeners stops these views holding the anonymous listeners, which reference
    // the activity.
    viewLlAli.setOnClickListener(null);
    viewLlAli = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewAgainLoad.setOnClickListener(null);
    viewAgainLoad = null;
  }
}
