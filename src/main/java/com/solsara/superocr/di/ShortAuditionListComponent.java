/*
 * Declares how ShortAuditionListActivity is injected: its builder takes the AppComponent and a
 * ShortAuditionListView module, and build returns a component whose inject fills the activity.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ShortAuditionListView;
import com.solsara.superocr.mvp.ui.activity.textspeech.ShortAuditionListActivity;

@ActivityScope
public interface ShortAuditionListComponent {
    void inject(ShortAuditionListActivity activity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(ShortAuditionListView module);

        ShortAuditionListComponent build();
    }
}
