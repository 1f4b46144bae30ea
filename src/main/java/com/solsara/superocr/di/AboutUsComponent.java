/*
 * Declares how AboutUsActivity gets its dependencies: a builder takes the AppComponent and a
 * AboutUsView module, and build returns a component whose inject fills the activity.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.AboutUsView;
import com.solsara.superocr.mvp.ui.activity.user.AboutUsActivity;

@ActivityScope
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder setModule(AboutUsView module);

        AboutUsComponent build();
    }
}
