/*
 * Declares how UserAgreementActivity is injected: a builder receives the AppComponent and a
 * UserAgreementView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.UserAgreementView;
import com.solsara.superocr.mvp.ui.activity.user.UserAgreementActivity;

@ActivityScope
public interface UserAgreementComponent {
    void inject(UserAgreementActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(UserAgreementView module);

        UserAgreementComponent build();
    }
}
