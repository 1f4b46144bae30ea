/*
 * Assigns four shared objects directly to a MinePresenter's fields, one static method per field.
 * Nothing is checked, so null is stored as given and a repeated call overwrites the previous
 * value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector implements b_2<MinePresenter> {
    /**
     * Needs the target field to be visible within this package; a private field would stop this
     * from compiling.
     */
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MinePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MinePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
