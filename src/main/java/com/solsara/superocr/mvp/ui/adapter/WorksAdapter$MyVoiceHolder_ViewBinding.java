/*
 * Connects a WorksAdapter.MyVoiceHolder to its row views for ButterKnife: the constructor finds
 * voice_icon, works_name, share and delete in the source view and assigns them to the holder's
 * fields, and unbind sets them back to null. findRequiredViewAsType throws when an id is absent or
 * its view is of a different type, so my_work_view must contain all four.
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

public class WorksAdapter$MyVoiceHolder_ViewBinding implements Unbinder {
  private WorksAdapter.MyVoiceHolder target;

  @UiThread
  public WorksAdapter$MyVoiceHolder_ViewBinding(WorksAdapter.MyVoiceHolder target, View source) {
    this.target = target;

    target.voiceIcon = Utils.findRequiredViewAsType(source, R.id.voice_icon, "field 'voiceIcon'", ImageView.class);
    target.worksName = Utils.findRequiredViewAsType(source, R.id.works_name, "field 'worksName'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksAdapter.MyVoiceHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceIcon = null;
    target.worksName = null;
    target.share = null;
    target.delete = null;
  }
}
