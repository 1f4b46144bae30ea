/*
 * Connects TextShowActivity to its layout. The constructor looks up each required view under
 * source by id, stores typed references in the activity's fields, and sends clicks on eight views
 * to the one target.onViewClicked method, which has to tell them apart by v.getId(). Those eight
 * clicked views are also kept here so that unbind can detach their listeners later. That includes
 * the five ids (backing, copy, share, translationBtn, retract) that have no field on the activity.
 * Construct once on the UI thread, then call unbind at most once.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class TextShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  private TextShowActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View targetBtnView;

  private View readOriginalView;

  private View readTransView;

  private View backingView;

  private View copyView;

  private View shareView;

  private View translationBtnView;

  private View retractView;

  @UiThread
  public TextShowActivity_ViewBinding(TextShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from source or the view has another type, so a layout change fails at bind time
    // rather than later.
    target.translatedText = Utils.findRequiredViewAsType(source, R.id.translatedText, "field 'translatedText'", TextView.class);
    target.popup = Utils.findRequiredViewAsType(source, R.id.popup, "field 'popup'", RelativeLayout.class);
    target.originalBtn = Utils.findRequiredViewAsType(source, R.id.originalBtn, "field 'originalBtn'", Button.class);
    // The view is fetched as a plain View first because it has two roles: it is cast into the
    // field and it also gets the click listener.
    view = Utils.findRequiredView(source, R.id.targetBtn, "field 'targetBtn' and method 'onViewClicked'");
    target.targetBtn = Utils.castView(view, R.id.targetBtn, "field 'targetBtn'", Button.class);
    targetBtnView = view;
    // The debouncing listener ignores a further click that lands before it re-arms on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editTranslation = Utils.findRequiredViewAsType(source, R.id.editTranslation, "field 'editTranslation'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.readOriginal, "field 'readOriginal' and method 'onViewClicked'");
    target.readOriginal = Utils.castView(view, R.id.readOriginal, "field 'readOriginal'", ImageView.class);
    readOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.readTrans, "field 'readTrans' and method 'onViewClicked'");
    target.readTrans = Utils.castView(view, R.id.readTrans, "field 'readTrans'", ImageView.class);
    readTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // backing and the four ids after it are bound for clicks only. The activity has no field for
    // them, so these stored views are the only handle unbind has on their listeners.
    view = Utils.findRequiredView(source, R.id.backing, "method 'onViewClicked'");
    backingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.translationBtn, "method 'onViewClicked'");
    translationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.retract, "method 'onViewClicked'");
    retractView = view;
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
    TextShowActivity target = this.target;
    // Reading target into a local and clearing this.target before any other work makes a second
    // unbind throw instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translatedText = null;
    target.popup = null;
    target.originalBtn = null;
    target.targetBtn = null;
    target.editTranslation = null;
    target.editContent = null;
    target.readOriginal = null;
    target.readTrans = null;

    // Removing the listeners means the views no longer reference the anonymous handlers, each of
    // which captures the activity.
    targetBtnView.setOnClickListener(null);
    targetBtnView = null;
    readOriginalView.setOnClickListener(null);
    readOriginalView = null;
    readTransView.setOnClickListener(null);
    readTransView = null;
    backingView.setOnClickListener(null);
    backingView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    translationBtnView.setOnClickListener(null);
    translationBtnView = null;
    retractView.setOnClickListener(null);
    retractView = null;
  }
}
