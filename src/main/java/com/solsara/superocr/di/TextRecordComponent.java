/*
 * Declares how TextRecordFragment is injected: a builder receives the AppComponent and a
 * RecyclerPageView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.RecyclerPageView;
import com.solsara.superocr.mvp.ui.fragment.TextRecordFragment;

@FragmentScope
public interface TextRecordComponent {
    void inject(TextRecordFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RecyclerPageView module);

        TextRecordComponent build();
    }
}
