/*
 * Writes four shared objects straight into a MyWorksPresenter's fields, one static method per
 * field. Nulls are stored without checks, and calling a method again overwrites the previous
 * value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorksPresenterMembersInjector implements b_2<MyWorksPresenter> {
    /**
     * The direct assignment depends on the presenter field staying visible within this package;
     * making it private breaks this class.
     */
    public static void injectErrorHandler(MyWorksPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyWorksPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyWorksPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyWorksPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
