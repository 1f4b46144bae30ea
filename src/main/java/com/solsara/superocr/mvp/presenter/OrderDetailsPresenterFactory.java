/*
 * Builds an OrderDetailsPresenter on each get() call. A UserInfoModel and a ResultView are passed
 * to the constructor, and OrderDetailsPresenterInjector then sets the error handler, application,
 * image loader and app manager fields. Every call asks the six stored sources again, so whether
 * presenters share dependencies is decided only by those sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.contract.UserInfoModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<ResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six sources unchecked; nothing is called on them until get().
   */
  public OrderDetailsPresenterFactory(Provider<UserInfoModel> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Built before any injection, since the following lines write into this instance.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Field values are set through OrderDetailsPresenterInjector only after the constructor has
    // returned, so that constructor cannot rely on them.
    OrderDetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the six arguments must follow the same order, since swapped
   * sources of the same type would still compile.
   */
  public static OrderDetailsPresenterFactory create(Provider<UserInfoModel> modelProvider,
      Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
