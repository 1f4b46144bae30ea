package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class MAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MAdapter.ViewHolder target;

  @UiThread
  public MAdapter$ViewHolder_ViewBinding(MAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.file_list_title, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
