/*
 * Writes errorHandler, application, imageLoader and appManager into an existing
 * PictureRecognitionPresenter, one static method per field, which
 * PictureRecognitionPresenterFactory calls in order after construction.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureRecognitionPresenterMembersInjector implements MembersInjector<PictureRecognitionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PictureRecognitionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PictureRecognitionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PictureRecognitionPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment: no null check, and a later call replaces the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureRecognitionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PictureRecognitionPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PictureRecognitionPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
