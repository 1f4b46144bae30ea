/*
 * Assigns the four view fields of a VipAdapter.ViewHolder by id from the row view and nulls them
 * on unbind. The field vip is bound to monthly_card and message to message_money, so ids and field
 * names differ here. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VipAdapter.ViewHolder target;

    @UiThread
    public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another class throws, naming the field in the message.
        target.vip = Utils.findRequiredViewAsType(source, R.id.monthly_card, "field 'vip'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message_money, "field 'message'", TextView.class);
        target.monthlyLL = Utils.findRequiredViewAsType(source, R.id.monthlyLL, "field 'monthlyLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipAdapter.ViewHolder  target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vip = null;
        target.money = null;
        target.message = null;
        target.monthlyLL = null;
    }
}
