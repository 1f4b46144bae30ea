/*
 * Declares how ContactUsActivity is injected: a builder receives the AppComponent and an AboutView
 * module, and build returns the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.AboutView;
import com.solsara.superocr.mvp.ui.activity.user.ContactUsActivity;

@ActivityScope
public interface ContactUsComponent {
    void inject(ContactUsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder setModule(AboutView module);

        ContactUsComponent build();
    }
}
