/*
 * Writes four shared objects straight into a StartPagePresenter's fields, one static method per
 * field, with no checks: a null argument is stored as null, and calling a method again replaces
 * the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPagePresenterMembersInjector implements MembersInjector<StartPagePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public StartPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(StartPagePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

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
