/*
 * Fills the three view fields of a PicturesAdapter.ViewHolder from the row view by id and clears
 * them on unbind. unbind nulls the target reference before clearing fields, so it works only once
 * and a second call throws IllegalStateException.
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

public class PicturesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PicturesAdapter.ViewHolder target;

    @UiThread
    public PicturesAdapter$ViewHolder_ViewBinding(PicturesAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id, or a view of a different class, throws with the field name in the message.
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
        target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicturesAdapter.ViewHolder  target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageIv = null;
        target.delIv = null;
        target.numberTv = null;
    }
}
