/*
 * Declares how MineFragment is injected: a builder receives the AppComponent and a
 * ProfileDetailView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.mvp.ui.fragment.MineFragment;

@FragmentScope
public interface MineComponent {
    void inject(MineFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ProfileDetailView view);

        MineComponent build();
    }
}
