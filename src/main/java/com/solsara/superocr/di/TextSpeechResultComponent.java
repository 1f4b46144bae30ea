/*
 * Declares how TextSpeechResultActivity is injected: a builder receives the AppComponent and a
 * TextSpeechResultView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.TextSpeechResultView;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechResultActivity;

@ActivityScope
public interface TextSpeechResultComponent {
    void inject(TextSpeechResultActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TextSpeechResultView module);

        TextSpeechResultComponent build();
    }
}
