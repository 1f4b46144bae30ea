/*
 * Fills the four framework fields of an already-built CameraPresenter, in the form Dagger's
 * MembersInjector expects. The constructor keeps one Provider for each dependency. injectMembers
 * asks each provider for a value on every call and passes it to a matching static setter, in the
 * order error handler, application, image loader, app manager. The static setters write straight
 * to package-visible fields, so code in the same package can fill a presenter without holding
 * providers.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterInjector implements MembersInjector<CameraPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CameraPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CameraPresenter instance) {
    // Each provider is queried anew on every injection, so whether two presenters share one
    // instance depends on how that provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Needs a non-null instance; the value is stored as given, with no check.
   */
  public static void injectErrorHandler(CameraPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CameraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CameraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CameraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

}
