/*
 * Connects TextSpeechPayActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up every id, assigns the fields, and routes the four clickable views
 * to onViewClicked. The clickable views are also kept in private fields so that unbind can later
 * detach their listeners. unbind reverses all of this exactly once; a second call throws.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class TextSpeechPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private TextSpeechPayActivity target;

  /**
   * This and the next three fields exist only so unbind can remove each view's click listener.
   */
  private View rlZfbView;

  private View rlWxView;

  private View payBtnView;

  private View backView;

  @UiThread
  public TextSpeechPayActivity_ViewBinding(final TextSpeechPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type. The quoted text names the field in the error message.
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb_ic, "field 'ivZfb'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx_ic, "field 'ivWx'", ImageView.class);
    // Lookup and cast are split because the same view feeds both the rlZfb field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onViewClicked'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    rlZfbView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.boxZfb = Utils.findRequiredViewAsType(source, R.id.box_zfb, "field 'boxZfb'", CheckBox.class);
    target.boxWx = Utils.findRequiredViewAsType(source, R.id.box_wx, "field 'boxWx'", CheckBox.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'price'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    // tv_pay_btn has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // backing is likewise bound for clicks only, with no field.
    view = Utils.findRequiredView(source, R.id.backing, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind hit the
    // exception below.
    TextSpeechPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.ivZfb = null;
    target.ivWx = null;
    target.rlZfb = null;
    target.rlWx = null;
    target.tvZfb = null;
    target.tvWx = null;
    target.boxZfb = null;
    target.boxWx = null;
    target.tvNumber = null;
    target.price = null;
    target.tvUnitPrice = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
