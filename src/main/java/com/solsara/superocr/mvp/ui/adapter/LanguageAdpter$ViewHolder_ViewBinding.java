/*
 * Binds LanguageAdpter.ViewHolder's languageTypeTv to the TextView with id languageTypeTv under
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

public class LanguageAdpter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageAdpter.ViewHolder target;

  @UiThread
  public LanguageAdpter$ViewHolder_ViewBinding(LanguageAdpter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the row has no such TextView.
    target.languageTypeTv = Utils.findRequiredViewAsType(source, R.id.languageTypeTv, "field 'languageTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdpter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageTypeTv = null;
  }
}
