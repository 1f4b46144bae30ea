/*
 * Binds MyFileAdapter.ViewHolder's three TextViews to the ids file_type, data and file_context in
 * the row view, and nulls them on unbind.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class MyFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFileAdapter.ViewHolder target;

  @UiThread
  public MyFileAdapter$ViewHolder_ViewBinding(MyFileAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fileType = Utils.findRequiredViewAsType(source, R.id.file_type, "field 'fileType'", TextView.class);
    // The view with id data fills dataTime. The quoted names are the field names reported if a
    // lookup fails.
    target.dataTime = Utils.findRequiredViewAsType(source, R.id.data, "field 'dataTime'", TextView.class);
    target.fileContext = Utils.findRequiredViewAsType(source, R.id.file_context, "field 'fileContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFileAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileType = null;
    target.dataTime = null;
    target.fileContext = null;
  }
}
