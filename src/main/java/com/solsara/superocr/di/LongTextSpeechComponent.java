/*
 * Declares how LongTextSpeechActivity is injected: a builder receives the AppComponent and a
 * SearchView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.SearchView;
import com.solsara.superocr.mvp.ui.activity.textspeech.LongTextSpeechActivity;

@ActivityScope
public interface LongTextSpeechComponent {
    void inject(LongTextSpeechActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SearchView view);

        LongTextSpeechComponent build();
    }
}
