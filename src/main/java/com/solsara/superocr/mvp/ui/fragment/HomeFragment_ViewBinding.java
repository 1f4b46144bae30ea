/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view in the
 * source hierarchy, stores the typed ones in the fragment's fields, and routes clicks on nine
 * views to the single HomeFragment.onViewClicked handler, which must branch on the view id. Every
 * view that gets a listener is also kept in this object's own fields so unbind can detach it
 * later. The constructor must run on the UI thread after inflation. Unbind must be called once,
 * when the view hierarchy goes away, because a second call throws.
 */
package com.solsara.superocr.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private HomeFragment target;

  /**
   * Each viewX field holds a clicked view only so unbind can remove its listener. The fragment's
   * fields alone would miss the four views that have no fragment field: cardRL, bankRL, transRl
   * and camera_transRl.
   */
  private View viewGradient;

  private View viewAudio;

  private View viewPictureLiteracy;

  private View viewTextSpeech;

  private View viewDelTv;

  private View viewCardRL;

  private View viewBankRL;

  private View viewTransRl;

  private View viewCameraTransRl;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // lacking any of these ids fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.gradient, "field 'gradient' and method 'onViewClicked'");
    target.gradient = Utils.castView(view, R.id.gradient, "field 'gradient'", ImageView.class);
    viewGradient = view;
    // The debounced listener drops a click that arrives before the re-enable posted by an earlier
    // debounced click has run, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // blueImg, recycler, noContentLl and bannerImg need no listener, so each is looked up and cast
    // in one step and is not kept for unbind.
    target.blueImg = Utils.findRequiredViewAsType(source, R.id.blueImg, "field 'blueImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio, "field 'audio' and method 'onViewClicked'");
    target.audio = Utils.castView(view, R.id.audio, "field 'audio'", RelativeLayout.class);
    viewAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Picture_literacy, "field 'PictureLiteracy' and method 'onViewClicked'");
    target.PictureLiteracy = Utils.castView(view, R.id.Picture_literacy, "field 'PictureLiteracy'", RelativeLayout.class);
    viewPictureLiteracy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_speech, "field 'textSpeech' and method 'onViewClicked'");
    target.textSpeech = Utils.castView(view, R.id.text_speech, "field 'textSpeech'", RelativeLayout.class);
    viewTextSpeech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noContentLl = Utils.findRequiredViewAsType(source, R.id.no_content_ll, "field 'noContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'deltv' and method 'onViewClicked'");
    target.deltv = Utils.castView(view, R.id.del_tv, "field 'deltv'", TextView.class);
    viewDelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.bannerImg, "field 'bannerImg'", ImageView.class);
    // This view is only wired to the click handler. HomeFragment has no field for it, so
    // viewCardRL is the only reference this binding holds.
    view = Utils.findRequiredView(source, R.id.cardRL, "method 'onViewClicked'");
    viewCardRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankRL, "method 'onViewClicked'");
    viewBankRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transRl, "method 'onViewClicked'");
    viewTransRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_transRl, "method 'onViewClicked'");
    viewCameraTransRl = view;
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
    HomeFragment target = this.target;
    // target is nulled before anything is cleared, so a repeated call throws here instead of
    // dereferencing the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed hierarchy be collected while the
    // fragment instance itself lives on.
    target.gradient = null;
    target.blueImg = null;
    target.audio = null;
    target.PictureLiteracy = null;
    target.textSpeech = null;
    target.recycler = null;
    target.noContentLl = null;
    target.deltv = null;
    target.bannerImg = null;

    // Removing each listener drops that anonymous listener's captured reference to target, so a
    // view that outlives the binding cannot call back into the fragment.
    viewGradient.setOnClickListener(null);
    viewGradient = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewPictureLiteracy.setOnClickListener(null);
    viewPictureLiteracy = null;
    viewTextSpeech.setOnClickListener(null);
    viewTextSpeech = null;
    viewDelTv.setOnClickListener(null);
    viewDelTv = null;
    viewCardRL.setOnClickListener(null);
    viewCardRL = null;
    viewBankRL.setOnClickListener(null);
    viewBankRL = null;
    viewTransRl.setOnClickListener(null);
    viewTransRl = null;
    viewCameraTransRl.setOnClickListener(null);
    viewCameraTransRl = null;
  }
}
