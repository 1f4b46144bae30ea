/*
 * Declares how SpeechTextActivity is injected: a builder receives the AppComponent and a
 * RecordView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.RecordView;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;

@ActivityScope
public interface SpeechTextComponent {
    void inject(SpeechTextActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(RecordView module);

        SpeechTextComponent build();
    }
}
