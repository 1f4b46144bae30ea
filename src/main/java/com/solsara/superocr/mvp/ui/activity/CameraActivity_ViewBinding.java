/*
 * Connects CameraActivity's view fields and its click handler to a view hierarchy, and later
 * disconnects them. The constructor looks up each id in source, checks its type and assigns it to
 * the activity. Five of the views also get a click listener that forwards to onViewClicked, and
 * those five are kept in fields so unbind can remove the listeners. unbind nulls every field on
 * the activity and every listener, so the activity holds no views after the binding is cleared.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;
import com.otaliastudios.cameraview.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CameraActivity target;

  private View cameraBackIvView;

  private View flashIvView;

  private View flipIvView;

  private View cameraIvView;

  private View confirmIvView;

  /**
   * Every lookup is required: a missing id or a wrong view type makes the Utils helpers throw, and
   * the quoted description names the field in the message.
   */
  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    // Looked up once as a plain View so it can be cast into the field and also kept for removing
    // its listener later.
    view = Utils.findRequiredView(source, R.id.cameraBackIv, "field 'cameraBackIv' and method 'onViewClicked'");
    target.cameraBackIv = Utils.castView(view, R.id.cameraBackIv, "field 'cameraBackIv'", ImageView.class);
    cameraBackIvView = view;
    // DebouncingOnClickListener ignores a further click until the main thread re-enables clicks,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashIv, "field 'flashIv' and method 'onViewClicked'");
    target.flashIv = Utils.castView(view, R.id.flashIv, "field 'flashIv'", ImageView.class);
    flashIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flipIv, "field 'flipIv' and method 'onViewClicked'");
    target.flipIv = Utils.castView(view, R.id.flipIv, "field 'flipIv'", ImageView.class);
    flipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraIv, "field 'cameraIv' and method 'onViewClicked'");
    target.cameraIv = Utils.castView(view, R.id.cameraIv, "field 'cameraIv'", ImageView.class);
    cameraIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views have no click handler, so only their fields are set.
    target.cameraTitleRv = Utils.findRequiredViewAsType(source, R.id.camera_title_rv, "field 'cameraTitleRv'", RecyclerView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", RelativeLayout.class);
    target.pictureListRl = Utils.findRequiredViewAsType(source, R.id.picture_list_rl, "field 'pictureListRl'", RelativeLayout.class);
    target.photoRcl = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRcl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_iv, "field 'confirmIv' and method 'onViewClicked'");
    target.confirmIv = Utils.castView(view, R.id.confirm_iv, "field 'confirmIv'", ImageView.class);
    confirmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.placeholderLl = null;
    target.cameraBackIv = null;
    target.flashIv = null;
    target.flipIv = null;
    target.cameraIv = null;
    target.cameraTitleRv = null;
    target.down = null;
    target.pictureListRl = null;
    target.photoRcl = null;
    target.confirmIv = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the activity.
    cameraBackIvView.setOnClickListener(null);
    cameraBackIvView = null;
    flashIvView.setOnClickListener(null);
    flashIvView = null;
    flipIvView.setOnClickListener(null);
    flipIvView = null;
    cameraIvView.setOnClickListener(null);
    cameraIvView = null;
    confirmIvView.setOnClickListener(null);
    confirmIvView = null;
  }
}
