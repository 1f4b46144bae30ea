/*
 * Declares the activity-scoped injector for PrivacyPolicyActivity; its builder takes an
 * AppComponent and a PrivacyPolicyView before build returns the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.PrivacyPolicyView;
import com.solsara.superocr.mvp.ui.activity.user.PrivacyPolicyActivity;

@ActivityScope

/**
 * 隐私政策
 */
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    /**
     * Setters return the builder so they can be chained ahead of build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(PrivacyPolicyView module);

        PrivacyPolicyComponent build();
    }
}
