/*
 * Declares how ShortTextSpeechActivity is injected: a builder takes the AppComponent and a
 * TranslateInputView module, and build returns a component whose inject fills the activity.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.TranslateInputView;
import com.solsara.superocr.mvp.ui.activity.textspeech.ShortTextSpeechActivity;

@ActivityScope
public interface ShortTextSpeechComponent {
    void inject(ShortTextSpeechActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(TranslateInputView module);

        ShortTextSpeechComponent build();

    }
}
