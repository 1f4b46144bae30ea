/*
 * Declares how MyWorksActivity is injected: a builder receives the AppComponent and a TabView, and
 * build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.TabView;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;

@ActivityScope
public interface MyWorksComponent {
    void inject(MyWorksActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TabView view);

        MyWorksComponent build();
    }
}
