/*
 * Declares how MembershipActivity is injected: a builder receives the AppComponent and a
 * ListPageView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ListPageView;
import com.solsara.superocr.mvp.ui.activity.user.MembershipActivity;

@ActivityScope
public interface MembershipComponent {
    void inject(MembershipActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ListPageView view);

        MembershipComponent build();
    }
}
