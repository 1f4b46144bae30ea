/*
 * Fills the four view fields of a PeopleAdapter.PHolder by looking each one up by id in the row
 * view, and clears them again on unbind. Each instance serves one holder; unbind nulls its target
 * reference first, so a second call throws IllegalStateException instead of touching a released
 * holder.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solsara.superocr.R;

public class PeopleAdapter$PHolder_ViewBinding implements Unbinder {

    private PeopleAdapter.PHolder target;

    @UiThread
    public PeopleAdapter$PHolder_ViewBinding(PeopleAdapter.PHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row view or the view is not of the
        // given class, and the quoted field name appears in that error, so layout ids and field
        // types must match.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundedImageView.class);
        target.tvVoiceName = Utils.findRequiredViewAsType(source, R.id.tv_voice_name, "field 'tvVoiceName'", TextView.class);
        target.ivSelectIc = Utils.findRequiredViewAsType(source, R.id.iv_select_ic, "field 'ivSelectIc'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeopleAdapter.PHolder  target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivImage = null;
        target.tvVoiceName = null;
        target.ivSelectIc = null;
        target.llItem = null;
    }
}
