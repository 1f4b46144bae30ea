/*
 * Declares how ContactUsActivity is injected: a builder receives the AppComponent and a
 * ContactUsView module, and build returns the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ContactUsView;
import com.solsara.superocr.mvp.ui.activity.user.ContactUsActivity;

@ActivityScope
public interface ContactUsComponent {
    void inject(ContactUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder setModule(ContactUsView module);

        ContactUsComponent build();
    }
}
