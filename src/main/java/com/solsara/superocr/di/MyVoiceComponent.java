/*
 * Declares how MyVoiceFragment is injected: a builder receives the AppComponent and a
 * RecyclerPageView2, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.RecyclerPageView2;
import com.solsara.superocr.mvp.ui.fragment.MyVoiceFragment;

@FragmentScope
public interface MyVoiceComponent {
    void inject(MyVoiceFragment fragment);

    interface MyVoiceComponentBuilder {
        MyVoiceComponentBuilder appComponent(AppComponent appComponent);

        MyVoiceComponentBuilder view(RecyclerPageView2 view);

        MyVoiceComponent build();
    }
}
