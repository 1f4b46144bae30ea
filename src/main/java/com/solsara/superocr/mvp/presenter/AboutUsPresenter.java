/*
 * Activity-scoped presenter that only passes its injected AboutUsContract and AboutUsView to
 * BasePresenter and declares no behaviour of its own.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.contract.AboutUsContract;
import com.solsara.superocr.contract.AboutUsView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract, AboutUsView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public AboutUsPresenter(AboutUsContract model, AboutUsView rootView) {
        super(model, rootView);
    }

    /**
     * Only delegates to the base class; unlike the sibling presenters, no injected field is
     * cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
