/*
 * Declares how MainActivity is injected: a builder receives the AppComponent and a MainView,
 * and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.MainView;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

@ActivityScope
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MainView view);

        MainComponent build();
    }
}
