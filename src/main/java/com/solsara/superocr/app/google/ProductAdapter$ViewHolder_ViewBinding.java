/*
 * Binds a product row's three views by resource id into ProductAdapter.ViewHolder fields and
 * clears them again on unbind; ButterKnife.bind in that holder finds this class by its name.
 */
package com.solsara.superocr.app.google;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.vip = Utils.findRequiredViewAsType(source, R.id.monthly_card, "field 'vip'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.monthlyLL = Utils.findRequiredViewAsType(source, R.id.monthlyLL, "field 'monthlyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip = null;
    target.money = null;
    target.monthlyLL = null;
  }
}
