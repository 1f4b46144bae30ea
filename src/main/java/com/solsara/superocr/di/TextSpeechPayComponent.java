/*
 * Declares how TextSpeechPayActivity is injected: a builder receives the AppComponent and a
 * StatusView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.StatusView;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechPayActivity;

@ActivityScope
public interface TextSpeechPayComponent {
    void inject(TextSpeechPayActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(StatusView view);

        TextSpeechPayComponent build();
    }
}
