/*
 * Declares how OrderDetailsActivity is injected: a builder receives the AppComponent and a
 * ResultView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.mvp.ui.activity.textspeech.OrderDetailsActivity;

@ActivityScope
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ResultView view);

        OrderDetailsComponent build();
    }
}
