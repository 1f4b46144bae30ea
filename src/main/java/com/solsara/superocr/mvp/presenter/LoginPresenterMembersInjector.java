/*
 * Writes four shared collaborators into an existing LoginPresenter through direct field
 * assignments, called by LoginPresenterFactory after construction.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No null check; a second call overwrites the earlier handler, and a null instance throws
   * NullPointerException.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
