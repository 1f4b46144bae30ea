/*
 * Sets errorHandler, application, imageLoader and appManager on an already constructed
 * PreviewVideoPresenter, one static assignment per field, called in order by
 * PreviewVideoPresenterFactory.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewVideoPresenterMembersInjector implements MembersInjector<PreviewVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PreviewVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PreviewVideoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PreviewVideoPresenter instance,
      RxErrorHandler errorHandler) {
    // The field must be reachable from this package; a null handler is stored unchanged and
    // replaces any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewVideoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewVideoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
