/*
 * Assembles a PictureRecognitionPresenter whenever get() is called. The TextRecognitionModel and
 * TranslateView sources supply the constructor arguments; the RxErrorHandler, Application,
 * ImageLoader and AppManager sources supply values that PictureRecognitionPresenterMembersInjector
 * writes into the new object's fields. All six sources are held in final fields from construction
 * onward and are read once per get(), so every call reads them again and returns a new presenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TextRecognitionModel;
import com.solsara.superocr.contract.TranslateView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureRecognitionPresenterFactory implements Factory<PictureRecognitionPresenter> {
  /**
   * Stored as given; a null source only fails when get() calls it.
   */
  private final Provider<TextRecognitionModel> modelProvider;

  private final Provider<TranslateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PictureRecognitionPresenterFactory(Provider<TextRecognitionModel> modelProvider,
                                            Provider<TranslateView> viewProvider,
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

  /**
   * Static equivalent of the constructor, returning a new factory that holds the same six sources.
   */
  public static PictureRecognitionPresenterFactory create(Provider<TextRecognitionModel> modelProvider,
      Provider<TranslateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PictureRecognitionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PictureRecognitionPresenter get() {
    // If either source's get() throws, no presenter is returned and no field is injected.
    PictureRecognitionPresenter result = new PictureRecognitionPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run after construction in a fixed order: error handler, application,
    // image loader, app manager; a null value is written as is.
    PictureRecognitionPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    PictureRecognitionPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    PictureRecognitionPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    PictureRecognitionPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
