/*
 * Writes four shared objects directly into a MyVoicePresenter's fields, one static method per
 * field. There is no validation, so nulls are stored as given and calling a method again
 * overwrites the earlier value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVoicePresenterMembersInjector implements MembersInjector<MyVoicePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyVoicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(MyVoicePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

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
