/*
 * Connects SpeechTextActivity's fields and its click handler to the inflated views. The
 * constructor looks up each id, checks its type and assigns it to the activity's field. For
 * clickable views it installs a listener that forwards to onViewClicked and keeps the view so
 * unbind can later detach it. unbind may run only once: it clears the fields and listeners and
 * then refuses further calls.
 */
package com.solsara.superocr.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsara.superocr.R;

import jaygoo.widget.wlv.WaveLineView;

public class SpeechTextActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SpeechTextActivity target;

    /**
     * Kept only so unbind can remove the click listeners; readIvView has no matching field in the
     * activity.
     */
    private View backingView;
    private View recordingView;
    private View targetBtnView;
    private View copyView;
    private View translationView;
    private View shareView;
    private View saveView;
    private View readIvView;

    @UiThread
    public SpeechTextActivity_ViewBinding(SpeechTextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, naming the field and method in
        // the message; castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.backing, "field 'backing' and method 'onViewClicked'");
        target.backing = Utils.castView(view, R.id.backing, "field 'backing'", ImageView.class);
        backingView = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editContent has no click handler, so a single lookup that also checks the type is
        // enough.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.recording, "field 'recording' and method 'onViewClicked'");
        target.recording = Utils.castView(view, R.id.recording, "field 'recording'", ImageView.class);
        recordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hideButton = Utils.findRequiredViewAsType(source, R.id.hideButton, "field 'hideButton'", LinearLayout.class);
        target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.targetBtn, "field 'targetBtn' and method 'onViewClicked'");
        target.targetBtn = Utils.castView(view, R.id.targetBtn, "field 'targetBtn'", Button.class);
        targetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", RadioButton.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.translation, "field 'translation' and method 'onViewClicked'");
        target.translation = Utils.castView(view, R.id.translation, "field 'translation'", RadioButton.class);
        translationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", RadioButton.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wordCount = Utils.findRequiredViewAsType(source, R.id.word_count, "field 'wordCount'", TextView.class);
        target.transformText = Utils.findRequiredViewAsType(source, R.id.transform_text, "field 'transformText'", TextView.class);
        // The timer field is filled from the recording_time id, so the field name and the id
        // differ.
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.recording_time, "field 'chronometer'", Chronometer.class);
        target.waveLineView = Utils.findRequiredViewAsType(source, R.id.waveLineView, "field 'waveLineView'", WaveLineView.class);
        // readIv is bound for its click only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.readIv, "method 'onViewClicked'");
        readIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind finds
        // null and throws IllegalStateException.
        SpeechTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; onDestroy's null check
        // on waveLineView depends on this.
        target.backing = null;
        target.editContent = null;
        target.recording = null;
        target.hideButton = null;
        target.statistics = null;
        target.targetBtn = null;
        target.copy = null;
        target.translation = null;
        target.share = null;
        target.save = null;
        target.wordCount = null;
        target.transformText = null;
        target.chronometer = null;
        target.waveLineView = null;

        // The listeners are removed because each anonymous listener holds the activity, which
        // would otherwise stay reachable from the views.
        backingView.setOnClickListener(null);
        backingView = null;
        recordingView.setOnClickListener(null);
        recordingView = null;
        targetBtnView.setOnClickListener(null);
        targetBtnView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        translationView.setOnClickListener(null);
        translationView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        readIvView.setOnClickListener(null);
        readIvView = null;
    }
}
