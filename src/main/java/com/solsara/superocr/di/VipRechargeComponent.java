/*
 * Declares how VipRechargeActivity is injected: a builder receives the AppComponent and a
 * VipRechargeView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.VipRechargeView;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;

@ActivityScope
public interface VipRechargeComponent {
    void inject(VipRechargeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VipRechargeView view);

        VipRechargeComponent build();
    }
}
