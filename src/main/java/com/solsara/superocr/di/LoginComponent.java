/*
 * Declares how LoginActivity is injected: a builder receives the AppComponent and a ActivityView,
 * and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ActivityView;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ActivityView view);

        LoginComponent build();
    }
}
