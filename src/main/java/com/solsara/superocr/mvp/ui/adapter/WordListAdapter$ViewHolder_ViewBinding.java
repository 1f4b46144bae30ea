/*
 * Connects a WordListAdapter.ViewHolder to its row views for ButterKnife: the constructor looks up
 * wordListPicIv and wordListNameTv in the source view and assigns them to the holder, and unbind
 * sets both back to null. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class WordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordListAdapter.ViewHolder target;

  @UiThread
  public WordListAdapter$ViewHolder_ViewBinding(WordListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wordListPicIv = Utils.findRequiredViewAsType(source, R.id.wordListPicIv, "field 'wordListPicIv'", ImageView.class);
    target.wordListNameTv = Utils.findRequiredViewAsType(source, R.id.wordListNameTv, "field 'wordListNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordListAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordListPicIv = null;
    target.wordListNameTv = null;
  }
}
