/*
 * Writes four shared objects straight into a StartPagePresenter's fields, one static method per
 * field, with no checks: a null argument is stored as null, and calling a method again replaces
 * the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPagePresenterMembersInjector implements b_2<StartPagePresenter> {
    /**
     * Direct assignment needs these presenter fields to stay visible within this package; making
     * them private would break every method here.
     */
    public static void injectErrorHandler(StartPagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(StartPagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(StartPagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(StartPagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
