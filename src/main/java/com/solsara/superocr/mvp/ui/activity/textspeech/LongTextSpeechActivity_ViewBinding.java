/*
 * Connects LongTextSpeechActivity's annotated fields to the views under a given root and routes
 * four clickable views to its onClick. The constructor looks up each view by id, casts it and
 * stores it in the activity. For clickable views it also keeps the view here, so unbind can detach
 * the listener. unbind clears both the activity's fields and these listeners, and it works once
 * only.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.solsara.superocr.R;

public class LongTextSpeechActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LongTextSpeechActivity target;

  private View tvSettingView;
  private View tvAuditionView;
  private View tvMakeView;
  private View againLoadView;

  @UiThread
  public LongTextSpeechActivity_ViewBinding(final LongTextSpeechActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the quoted description goes into the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // A clickable view is looked up once, cast for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    // The debouncing listener drops further clicks until the main thread has run its pending
    // reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.typeList = Utils.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
    target.anchorList = Utils.findRequiredViewAsType(source, R.id.anchorList, "field 'anchorList'", RecyclerView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_priceTip, "field 'tvPriceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    tvAuditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onClick'");
    target.tvMake = Utils.castView(view, R.id.tv_make, "field 'tvMake'", TextView.class);
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    // again_load has no field in the activity. Only its listener is wired, and the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onClick'");
    againLoadView = view;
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
    LongTextSpeechActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the layout's views.
    target.etContent = null;
    target.tvNumber = null;
    target.tvSetting = null;
    target.typeList = null;
    target.anchorList = null;
    target.tvPriceTip = null;
    target.tvAudition = null;
    target.tvMake = null;
    target.stateView = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // listeners.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvAuditionView.setOnClickListener(null);
    tvAuditionView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
