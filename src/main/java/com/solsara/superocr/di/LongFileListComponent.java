/*
 * Declares how LongFileListFragment is injected: a builder receives the AppComponent and a
 * FragmentView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.FragmentView;
import com.solsara.superocr.mvp.ui.fragment.LongFileListFragment;

@FragmentScope
public interface LongFileListComponent {
    void inject(LongFileListFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FragmentView view);

        LongFileListComponent build();
    }
}
