/*
 * Builds an OrderDetailsPresenter on each get() call. A UserInfoModel and a ResultView are passed
 * to the constructor, and OrderDetailsPresenterInjector then sets the error handler, application,
 * image loader and app manager fields. Every call asks the six stored sources again, so whether
 * presenters share dependencies is decided only by those sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.contract.UserInfoModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements b_2<OrderDetailsPresenter> {
  private final a<UserInfoModel> modelProvider;

  /**
   * Despite its name, this field holds the source of the ResultView passed as the second
   * constructor argument.
   */
  private final a<ResultView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Records the six sources unchecked; nothing is called on them until get().
   */
  public OrderDetailsPresenterFactory(a<UserInfoModel> modelProvider,
      a<ResultView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Built before any injection, since the following lines write into this instance.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(modelProvider.get(), repositoryProvider.get());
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
  public static OrderDetailsPresenterFactory create(a<UserInfoModel> modelProvider,
      a<ResultView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
