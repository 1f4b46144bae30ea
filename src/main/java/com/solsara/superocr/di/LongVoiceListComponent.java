/*
 * Declares how LongVoiceListActivity is injected: a builder receives the AppComponent and a
 * MessageListView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.MessageListView;
import com.solsara.superocr.mvp.ui.activity.textspeech.LongVoiceListActivity;

@ActivityScope
public interface LongVoiceListComponent {
    void inject(LongVoiceListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MessageListView view);

        LongVoiceListComponent build();
    }
}
