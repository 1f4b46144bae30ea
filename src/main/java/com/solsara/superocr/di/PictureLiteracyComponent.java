/*
 * Declares how PictureLiteracyActivity is injected: a builder receives the AppComponent and a
 * PictureLiteracyView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.PictureLiteracyView;
import com.solsara.superocr.mvp.ui.activity.PictureLiteracyActivity;

@ActivityScope
public interface PictureLiteracyComponent {
    void inject(PictureLiteracyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(PictureLiteracyView view);

        PictureLiteracyComponent build();
    }
}
