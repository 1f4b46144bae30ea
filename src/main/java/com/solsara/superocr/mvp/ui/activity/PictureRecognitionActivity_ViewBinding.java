/*
 * Connects the twelve view fields of PictureRecognitionActivity to views in the source view.
 * Clicks from nine views go to the single onViewClicked, which tells them apart by view id. Each
 * clickable view is kept in its own field only so unbind can detach its listener. retract,
 * translation and targetBtn are both activity fields and click targets; backing, save, copy,
 * share, readOriginal and readTrans are click targets with no activity field. Every listener is a
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class PictureRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind can be detected.
   */
  private PictureRecognitionActivity target;

  private View retractView;

  private View translationView;

  private View targetBtnView;

  private View backingView;

  private View saveView;

  private View copyView;

  private View shareView;

  private View readOriginalView;

  private View readTransView;

  @UiThread
  public PictureRecognitionActivity_ViewBinding(final PictureRecognitionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type. A layout change that drops one of these ids therefore fails at bind time
    // rather than later.
    target.showpic = Utils.findRequiredViewAsType(source, R.id.show_picture, "field 'showpic'", ImageView.class);
    // For views that are both a field and a click target, the view is looked up once, cast into
    // the field, kept for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.retract, "field 'retract' and method 'onViewClicked'");
    target.retract = Utils.castView(view, R.id.retract, "field 'retract'", RelativeLayout.class);
    retractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.translation, "field 'translation' and method 'onViewClicked'");
    target.translation = Utils.castView(view, R.id.translation, "field 'translation'", RadioButton.class);
    translationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.popup = Utils.findRequiredViewAsType(source, R.id.popup, "field 'popup'", RelativeLayout.class);
    // close is bound as a field only; taps on it are not routed to onViewClicked.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    // originalBtn has no listener here; the activity only passes it to showPopup when targetBtn is
    // tapped.
    target.originalBtn = Utils.findRequiredViewAsType(source, R.id.originalBtn, "field 'originalBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.targetBtn, "field 'targetBtn' and method 'onViewClicked'");
    target.targetBtn = Utils.castView(view, R.id.targetBtn, "field 'targetBtn'", Button.class);
    targetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTranslation = Utils.findRequiredViewAsType(source, R.id.editTranslation, "field 'editTranslation'", EditText.class);
    target.upperPart = Utils.findRequiredViewAsType(source, R.id.upperPart, "field 'upperPart'", RelativeLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.translatedText = Utils.findRequiredViewAsType(source, R.id.translatedText, "field 'translatedText'", TextView.class);
    // From here on the views are click targets only: nothing is cast and no activity field is set,
    // just the stored view and its listener.
    view = Utils.findRequiredView(source, R.id.backing, "method 'onViewClicked'");
    backingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readOriginal, "method 'onViewClicked'");
    readOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readTrans, "method 'onViewClicked'");
    readTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureRecognitionActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.showpic = null;
    target.retract = null;
    target.translation = null;
    target.editContent = null;
    target.popup = null;
    target.close = null;
    target.originalBtn = null;
    target.targetBtn = null;
    target.editTranslation = null;
    target.upperPart = null;
    target.headerText = null;
    target.translatedText = null;

    // Every listener set in the constructor is removed, so no later click can reach onViewClicked
    // on an activity whose fields are now null.
    retractView.setOnClickListener(null);
    retractView = null;
    translationView.setOnClickListener(null);
    translationView = null;
    targetBtnView.setOnClickListener(null);
    targetBtnView = null;
    backingView.setOnClickListener(null);
    backingView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    readOriginalView.setOnClickListener(null);
    readOriginalView = null;
    readTransView.setOnClickListener(null);
    readTransView = null;
  }
}
