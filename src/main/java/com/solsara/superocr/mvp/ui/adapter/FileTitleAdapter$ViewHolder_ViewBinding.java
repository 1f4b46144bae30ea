/*
 * Binds FileTitleAdapter.ViewHolder's fileListTitle to the TextView with id file_list_title under
 * the row view, and nulls it on unbind.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class FileTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileTitleAdapter.ViewHolder target;

  @UiThread
  public FileTitleAdapter$ViewHolder_ViewBinding(FileTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with that id.
    target.fileListTitle = Utils.findRequiredViewAsType(source, R.id.file_list_title, "field 'fileListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileTitleAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileListTitle = null;
  }
}
