/*
 * Builds a LoginPresenter on each get() call. The RegisterModel and ActivityView sources are read
 * to construct it, and the error handler, application, image loader and app manager sources are
 * read afterwards and written into its fields by LoginPresenterMembersInjector. The constructor
 * and create only keep the six sources in final fields, so building the factory triggers no reads.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.RegisterModel;
import com.solsara.superocr.contract.ActivityView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements b_2<LoginPresenter> {
  /**
   * Read once per get() call, never during construction of the factory.
   */
  private final a<RegisterModel> modelProvider;

  private final a<ActivityView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public LoginPresenterFactory(a<RegisterModel> modelProvider,
                               a<ActivityView> viewProvider,
                               a<RxErrorHandler> errorHandlerProvider,
                               a<Application> applicationProvider,
                               a<ImageLoader> imageLoaderProvider,
                               a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenterFactory create(a<RegisterModel> modelProvider,
      a<ActivityView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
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
