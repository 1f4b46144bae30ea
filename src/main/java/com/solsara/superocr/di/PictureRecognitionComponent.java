/*
 * Declares the activity-scoped injector for PictureRecognitionActivity, whose builder takes an
 * AppComponent and a TranslateView before build returns the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.TranslateView;
import com.solsara.superocr.mvp.ui.activity.PictureRecognitionActivity;

@ActivityScope

/**
 * 图片识别功能
 */
public interface PictureRecognitionComponent {
    void inject(PictureRecognitionActivity activity);

    /**
     * Setters return the builder, so both can be chained before build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TranslateView module);

        PictureRecognitionComponent build();
    }
}
