/*
 * Declares the activity-scoped injection contract for TextSpeechActivity: its Builder takes the
 * AppComponent and a SpeechSettingsView, and build returns the component whose inject receives
 * that activity.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.SpeechSettingsView;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechActivity;

@ActivityScope
public interface TextSpeechComponent {
    void inject(TextSpeechActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(SpeechSettingsView module);

        TextSpeechComponent build();
    }
}
