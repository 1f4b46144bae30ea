/*
 * Declares how WordListActivity is injected: a builder receives the AppComponent and a ToolbarView,
 * and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.ToolbarView;
import com.solsara.superocr.mvp.ui.activity.WordListActivity;

@ActivityScope
public interface WordListComponent {
    void inject(WordListActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ToolbarView view);

        WordListComponent build();
    }
}
