/*
 * Assigns four shared objects directly to a TextSpeechPayPresenter's fields, one static method per
 * field. There is no validation, so a null argument is stored as is, and repeated calls replace
 * the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPayPresenterMembersInjector implements b_2<TextSpeechPayPresenter> {
    /**
     * Relies on the presenter field being visible within this package; making it private would
     * stop all four methods from compiling.
     */
    public static void injectErrorHandler(TextSpeechPayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TextSpeechPayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TextSpeechPayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TextSpeechPayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
