/*
 * Wires WordListActivity's list field and its back image, whose clicks call onViewClicked, and
 * unbind clears both fields and removes that click listener. The back image is also kept in its
 * own field so its listener can be detached after the activity's fields are nulled; a second
 * unbind throws.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  private View viewBacking;

  @UiThread
  public WordListActivity_ViewBinding(final WordListActivity target, View source) {
    this.target = target;

    View view;
    target.wordListRv = Utils.findRequiredViewAsType(source, R.id.wordListRv, "field 'wordListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backing, "field 'backing' and method 'onViewClicked'");
    target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
    viewBacking = view;
    // Debounced, so repeated quick taps on the back image call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordListRv = null;
    target.backing = null;

    viewBacking.setOnClickListener(null);
    viewBacking = null;
  }
}
