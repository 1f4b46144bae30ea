/*
 * Builds a new MainPresenter on each get() call from the model and view sources, then sets its
 * error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.AppConfigModel;
import com.solsara.superocr.contract.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for MainPresenter. Construction is split into two steps: constructor
 * arguments first (model, view), then four field assignments.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the AppConfigModel used as the constructor's model argument.
   */
  private final Provider<AppConfigModel> modelProvider;

  /**
   * Supplies the MainView used as the constructor's view argument.
   */
  private final Provider<MainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them; resolution is deferred to each get().
   */
  public MainPresenterFactory(Provider<AppConfigModel> modelProvider, Provider<MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter is built on every call. Whether model and view are shared between calls
    // depends on what the providers return, not on this factory.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set by direct assignment after construction, so errorHandler, application,
    // imageLoader and appManager must be reachable from this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static MainPresenterFactory create(Provider<AppConfigModel> modelProvider, Provider<MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
