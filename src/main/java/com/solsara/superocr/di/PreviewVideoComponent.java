/*
 * Declares the activity-scoped injector for PreviewVideoActivity; its builder needs an
 * AppComponent and a LoadingView before build returns the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.LoadingView;
import com.solsara.superocr.mvp.ui.activity.PreviewVideoActivity;

@ActivityScope

/**
 * 视频预览
 */
public interface PreviewVideoComponent {
    void inject(PreviewVideoActivity activity);

    /**
     * Each setter returns the builder, so calls chain into build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(LoadingView module);

        PreviewVideoComponent build();
    }
}
