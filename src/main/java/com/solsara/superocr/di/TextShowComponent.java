/*
 * Declares the activity-scoped injection contract for TextShowActivity: a Builder takes the
 * AppComponent and a TextShowView, and build returns the component whose inject receives the
 * activity.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.TextShowView;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;

@ActivityScope
public interface TextShowComponent {
    void inject(TextShowActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponentParam);

        Builder module(TextShowView moduleParam);

        TextShowComponent build();
    }
}
