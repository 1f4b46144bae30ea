/*
 * Declares how StartPageActivity is injected: a builder receives the AppComponent and a
 * StartPageView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.StartPageView;
import com.solsara.superocr.mvp.ui.activity.StartPageActivity;

@ActivityScope
public interface StartPageComponent {
    void inject(StartPageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(StartPageView module);

        StartPageComponent build();
    }
}
