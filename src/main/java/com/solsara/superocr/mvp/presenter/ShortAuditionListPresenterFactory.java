/*
 * Builds a new ShortAuditionListPresenter on each get() call from the model and view sources, then
 * sets its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TtsCategoryModel;
import com.solsara.superocr.contract.ShortAuditionListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for ShortAuditionListPresenter. Six providers are kept and each is called
 * once per get(), model and view first, then the four framework fields.
 */
public final class ShortAuditionListPresenterFactory implements Factory<ShortAuditionListPresenter> {
  /**
   * Supplies the TtsCategoryModel given to the presenter as its model.
   */
  private final Provider<TtsCategoryModel> modelProvider;

  /**
   * Supplies the ShortAuditionListView given to the presenter as its view.
   */
  private final Provider<ShortAuditionListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references. Calling providers here would tie factory creation to everything they
   * depend on, so that is left to get().
   */
  public ShortAuditionListPresenterFactory(Provider<TtsCategoryModel> modelProvider, Provider<ShortAuditionListView> viewProvider,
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
  public ShortAuditionListPresenter get() {
    // Constructor receives just model and view. The framework fields are assigned after it
    // returns, so the constructor must not use them.
    ShortAuditionListPresenter instance = new ShortAuditionListPresenter(modelProvider.get(), viewProvider.get());
    // Direct field assignment into the new presenter; making these fields private or renaming them
    // breaks this factory at compile time.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point equal to new ShortAuditionListPresenterFactory with the same six providers.
   */
  public static ShortAuditionListPresenterFactory create(Provider<TtsCategoryModel> modelProvider, Provider<ShortAuditionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShortAuditionListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
