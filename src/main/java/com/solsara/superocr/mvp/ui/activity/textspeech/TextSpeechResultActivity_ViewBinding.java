/*
 * Attaches TextSpeechResultActivity's two button fields and its onViewClicked handler to the views
 * under a given root, and undoes that in unbind. The required lookups throw if an id is missing or
 * has the wrong type. Each clickable view is kept so its listener can be removed later.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class TextSpeechResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private TextSpeechResultActivity target;

  private View btnSeeView;

  private View btnReturnView;

  private View backView;

  @UiThread
  public TextSpeechResultActivity_ViewBinding(final TextSpeechResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and serves both as the btnSee field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", Button.class);
    btnSeeView = view;
    // The debouncing listener drops further clicks until this one has been handled on the main
    // thread, so a double tap cannot launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // backing has no matching field and gets only the click binding.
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
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // views that were already cleared.
    TextSpeechResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSee = null;
    target.btnReturn = null;

    // Detaching the listeners drops their references to the activity.
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
