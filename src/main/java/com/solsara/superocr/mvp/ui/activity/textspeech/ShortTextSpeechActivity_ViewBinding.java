/*
 * Connects the layout's views to ShortTextSpeechActivity's fields and sends five clickable views
 * (tv_setting, tv_peopleList, tv_audition, tv_make and again_load) to its single onClick; unbind
 * undoes all of it. A view that is both a field and a click target is looked up once with
 * findRequiredView, cast with castView and kept in a private field so its listener can be removed
 * later. A missing view or a wrong type stops construction with an exception that names the field.
 * After unbind every bound field on the activity is null, and a second call throws.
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

public class ShortTextSpeechActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the binding as already released.
   */
  private ShortTextSpeechActivity target;

  /**
   * These five fields hold the click targets only so that unbind can detach their listeners.
   * again_load has no matching field on the activity.
   */
  private View settingView;

  private View peopleListView;

  private View auditionView;

  private View makeView;

  private View againLoadView;

  @UiThread
  public ShortTextSpeechActivity_ViewBinding(final ShortTextSpeechActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The description names both the field and the method, so a failure message shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingView = view;
    // Every listener forwards to the same onClick, which tells the views apart by id. The
    // debouncing wrapper drops clicks that arrive before it re-enables on the next main-thread
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peopleList, "field 'tvPeopleList' and method 'onClick'");
    target.tvPeopleList = Utils.castView(view, R.id.tv_peopleList, "field 'tvPeopleList'", TextView.class);
    peopleListView = view;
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
    auditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onClick'");
    target.tvMake = Utils.castView(view, R.id.tv_make, "field 'tvMake'", TextView.class);
    makeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    // again_load is bound only for its click, so no activity field is set for it.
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
    ShortTextSpeechActivity target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNumber = null;
    target.tvSetting = null;
    target.tvPeopleList = null;
    target.typeList = null;
    target.anchorList = null;
    target.tvPriceTip = null;
    target.tvAudition = null;
    target.tvMake = null;
    target.stateView = null;

    // Detaching the listeners drops their references to the activity, so a view that outlives the
    // activity does not keep it reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    peopleListView.setOnClickListener(null);
    peopleListView = null;
    auditionView.setOnClickListener(null);
    auditionView = null;
    makeView.setOnClickListener(null);
    makeView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
