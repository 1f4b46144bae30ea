/*
 * Connects TextSpeechActivity to its layout. The constructor finds each required view under source
 * by id, stores typed references in the activity's @BindView fields, and sends clicks on six of
 * them (backing, voice_actor, speaking_rate, add_pause, tv_audition, tv_make) to the activity's
 * single onViewClicked. Those six views are also kept here so that unbind can detach their
 * listeners. The seek bars, labels, panels and the eight pause buttons are bound as fields only.
 * Construct on the UI thread and call unbind at most once.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

public class TextSpeechActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  private TextSpeechActivity target;

  /**
   * Kept so unbind can clear this view's listener; the five View fields below serve the same
   * purpose.
   */
  private View backingView;

  private View voiceActorView;

  private View speakingRateView;

  private View addPauseView;

  private View auditionView;

  private View makeView;

  @UiThread
  public TextSpeechActivity_ViewBinding(TextSpeechActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the given description when the id
    // is missing, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.backing, "field 'backing' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView; the field and the listener then share this
    // one View.
    target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
    backingView = view;
    // The debouncing listener drops a click that arrives before it re-arms on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_input_text, "field 'etInputText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.voice_actor, "field 'voiceActor' and method 'onViewClicked'");
    target.voiceActor = Utils.castView(view, R.id.voice_actor, "field 'voiceActor'", RadioButton.class);
    voiceActorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaking_rate, "field 'speakingRate' and method 'onViewClicked'");
    target.speakingRate = Utils.castView(view, R.id.speaking_rate, "field 'speakingRate'", RadioButton.class);
    speakingRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pause, "field 'addPause' and method 'onViewClicked'");
    target.addPause = Utils.castView(view, R.id.add_pause, "field 'addPause'", RadioButton.class);
    addPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as fields only. onViewClicked toggles the visibility of these panels and the list, and
    // the activity's text watcher writes wordCount.
    target.clSpeakingRate = Utils.findRequiredViewAsType(source, R.id.cl_speaking_rate, "field 'clSpeakingRate'", ConstraintLayout.class);
    target.llAddPause = Utils.findRequiredViewAsType(source, R.id.ll_addPause, "field 'llAddPause'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wordCount = Utils.findRequiredViewAsType(source, R.id.word_count, "field 'wordCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'audition' and method 'onViewClicked'");
    target.audition = Utils.castView(view, R.id.tv_audition, "field 'audition'", Button.class);
    auditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onViewClicked'");
    target.tvMake = Utils.castView(view, R.id.tv_make, "field 'tvMake'", Button.class);
    makeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.sbSpeedProgress = Utils.findRequiredViewAsType(source, R.id.sb_speed_progress, "field 'sbSpeedProgress'", SeekBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.sbVolumeProgress = Utils.findRequiredViewAsType(source, R.id.sb_volume_progress, "field 'sbVolumeProgress'", SeekBar.class);
    // The pause buttons get no listener here. setupPauseButtons in the activity attaches theirs,
    // so unbind below leaves those listeners in place.
    target.tv05s = Utils.findRequiredViewAsType(source, R.id.tv05s, "field 'tv05s'", Button.class);
    target.tv1s = Utils.findRequiredViewAsType(source, R.id.tv1s, "field 'tv1s'", Button.class);
    target.tv2s = Utils.findRequiredViewAsType(source, R.id.tv2s, "field 'tv2s'", Button.class);
    target.tv3s = Utils.findRequiredViewAsType(source, R.id.tv3s, "field 'tv3s'", Button.class);
    target.tv5s = Utils.findRequiredViewAsType(source, R.id.tv5s, "field 'tv5s'", Button.class);
    target.tv10s = Utils.findRequiredViewAsType(source, R.id.tv10s, "field 'tv10s'", Button.class);
    target.tv15s = Utils.findRequiredViewAsType(source, R.id.tv15s, "field 'tv15s'", Button.class);
    target.tv20s = Utils.findRequiredViewAsType(source, R.id.tv20s, "field 'tv20s'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSpeechActivity target = this.target;
    // Copying target to a local and nulling this.target first means a repeated unbind throws
    // instead of reaching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any access to these fields from the activity sees null.
    target.backing = null;
    target.header = null;
    target.etInputText = null;
    target.voiceActor = null;
    target.speakingRate = null;
    target.addPause = null;
    target.clSpeakingRate = null;
    target.llAddPause = null;
    target.recyclerView = null;
    target.wordCount = null;
    target.audition = null;
    target.tvMake = null;
    target.tvSpeed = null;
    target.sbSpeedProgress = null;
    target.tvVolume = null;
    target.sbVolumeProgress = null;
    target.tv05s = null;
    target.tv1s = null;
    target.tv2s = null;
    target.tv3s = null;
    target.tv5s = null;
    target.tv10s = null;
    target.tv15s = null;
    target.tv20s = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity.
    backingView.setOnClickListener(null);
    backingView = null;
    voiceActorView.setOnClickListener(null);
    voiceActorView = null;
    speakingRateView.setOnClickListener(null);
    speakingRateView = null;
    addPauseView.setOnClickListener(null);
    addPauseView = null;
    auditionView.setOnClickListener(null);
    auditionView = null;
    makeView.setOnClickListener(null);
    makeView = null;
  }
}
