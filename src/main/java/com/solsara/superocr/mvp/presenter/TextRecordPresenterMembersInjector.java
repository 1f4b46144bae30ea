/*
 * Sets four shared objects on a TextRecordPresenter by writing its fields directly, one static
 * method each. There are no null checks, and a later call replaces the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextRecordPresenterMembersInjector implements b_2<TextRecordPresenter> {
    /**
     * Relies on the presenter field being visible within this package; making it private breaks
     * all four methods.
     */
    public static void injectErrorHandler(TextRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TextRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TextRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TextRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
