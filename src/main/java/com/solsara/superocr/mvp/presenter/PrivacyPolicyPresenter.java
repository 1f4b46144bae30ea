/*
 * Activity-scoped presenter with injected helpers and no behavior of its own beyond the base
 * class's.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.contract.PrivacyPolicyContract;
import com.solsara.superocr.contract.PrivacyPolicyView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract, PrivacyPolicyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PrivacyPolicyPresenter(PrivacyPolicyContract model, PrivacyPolicyView rootView) {
        super(model, rootView);
    }

    /**
     * Adds nothing to the base teardown and keeps its injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
