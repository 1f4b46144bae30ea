/*
 * Declares the contract that injects CameraActivity: a builder receives the AppComponent and a
 * CameraPreviewView module, and build produces the component.
 */
package com.solsara.superocr.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.mvp.ui.activity.CameraActivity;

@ActivityScope
public interface CameraComponent {

    void inject(CameraActivity activity);

    interface Builder{

        Builder appComponent(AppComponent appComponent);

        Builder view(CameraPreviewView module);

        CameraComponent build();

    }
}
