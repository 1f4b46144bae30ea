/*
 * Builds a LoginPresenter on each get() call. The RegisterModel and ActivityView sources are read
 * to construct it, and the error handler, application, image loader and app manager sources are
 * read afterwards and written into its fields by LoginPresenterMembersInjector. The constructor
 * and create only keep the six sources in final fields, so building the factory triggers no reads.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.RegisterModel;
import com.solsara.superocr.contract.ActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Read once per get() call, never during construction of the factory.
   */
  private final Provider<RegisterModel> modelProvider;

  private final Provider<ActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<RegisterModel> modelProvider,
                               Provider<ActivityView> viewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider,
                               Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenterFactory create(Provider<RegisterModel> modelProvider,
      Provider<ActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public LoginPresenter get() {
    // Left-to-right argument evaluation means the model source is read before the view source.
    LoginPresenter result = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Injection comes after construction, so the constructor does not see these fields as set by
    // this factory.
    LoginPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // A fresh presenter every call; this factory does not cache it.
    return result;
  }
}
