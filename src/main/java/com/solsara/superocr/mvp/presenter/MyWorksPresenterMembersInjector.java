/*
 * Writes four shared objects straight into a MyWorksPresenter's fields, one static method per
 * field. Nulls are stored without checks, and calling a method again overwrites the previous
 * value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorksPresenterMembersInjector implements MembersInjector<MyWorksPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyWorksPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(MyWorksPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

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
