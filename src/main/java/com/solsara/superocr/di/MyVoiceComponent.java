/*
 * Declares how MyVoiceFragment is injected: a builder receives the AppComponent and a
 * MyVoiceView, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.solsara.superocr.contract.MyVoiceView;
import com.solsara.superocr.mvp.ui.fragment.MyVoiceFragment;

@FragmentScope
public interface MyVoiceComponent {
    void inject(MyVoiceFragment fragment);

    interface MyVoiceComponentBuilder {
        MyVoiceComponentBuilder appComponent(AppComponent appComponent);

        MyVoiceComponentBuilder view(MyVoiceView view);

        MyVoiceComponent build();
    }
}
