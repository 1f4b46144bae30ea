/*
 * Declares how PhoneLoginActivity is injected: a builder receives the AppComponent and a
 * PhoneLoginView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.PhoneLoginView;
import com.solsara.superocr.mvp.ui.activity.user.PhoneLoginActivity;

@ActivityScope
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(PhoneLoginView view);

        PhoneLoginComponent build();
    }
}
