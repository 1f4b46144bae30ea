/*
 * Presenter that binds a StartPageContract to a StartPageView and receives the standard injected
 * error handler, application, image loader and app manager. It adds no behaviour of its own, and
 * its lifecycle is handled entirely by BasePresenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.contract.StartPageContract;
import com.solsara.superocr.contract.StartPageView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartPagePresenter extends BasePresenter<StartPageContract, StartPageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StartPagePresenter(StartPageContract model, StartPageView rootView) {
        super(model, rootView);
    }

    /**
     * Cleanup is left entirely to the base presenter; no injected references are cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }



}
