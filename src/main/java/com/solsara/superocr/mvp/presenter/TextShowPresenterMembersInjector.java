/*
 * Assigns four shared objects to a TextShowPresenter's fields directly, one method per field. Null
 * values are stored unchecked, and repeated calls overwrite the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextShowPresenterMembersInjector implements MembersInjector<TextShowPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TextShowPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(TextShowPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Only works while the presenter field is visible within this package; a private field would
     * break all four methods.
     */
    public static void injectErrorHandler(TextShowPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TextShowPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TextShowPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TextShowPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
