/*
 * Declares how FeedbackActivity is injected: a builder receives the AppComponent and an InputView
 * module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.InputView;
import com.solsara.superocr.mvp.ui.activity.user.FeedbackActivity;

@ActivityScope
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(InputView module);

        FeedbackComponent build();
    }
}
