/*
 * Assigns four shared objects directly to a TextSpeechPayPresenter's fields, one static method per
 * field. There is no validation, so a null argument is stored as is, and repeated calls replace
 * the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPayPresenterMembersInjector implements MembersInjector<TextSpeechPayPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TextSpeechPayPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(TextSpeechPayPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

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
