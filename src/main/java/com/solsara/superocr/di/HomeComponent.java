/*
 * Declares how HomeFragment is injected: a builder receives the AppComponent and a FileListView,
 * and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.FileListView;
import com.solsara.superocr.mvp.ui.fragment.HomeFragment;

@FragmentScope
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder setComponent(AppComponent appComponent);

        Builder setModule(FileListView view);

        HomeComponent build();
    }
}
