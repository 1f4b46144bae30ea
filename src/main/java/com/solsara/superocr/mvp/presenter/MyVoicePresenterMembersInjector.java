/*
 * Writes four shared objects directly into a MyVoicePresenter's fields, one static method per
 * field. There is no validation, so nulls are stored as given and calling a method again
 * overwrites the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVoicePresenterMembersInjector implements b_2<MyVoicePresenter> {
    /**
     * The target fields must stay visible within this package for these direct assignments to
     * compile.
     */
    public static void injectErrorHandler(MyVoicePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyVoicePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyVoicePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyVoicePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
