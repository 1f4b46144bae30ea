/*
 * Builds a new ShortTextSpeechPresenter on each get() call from the model and view sources, then
 * sets its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TtsAccountModel;
import com.solsara.superocr.contract.TranslateInputView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for ShortTextSpeechPresenter. No provider is touched until get(), which
 * creates a new presenter on every call and fills its fields in a fixed order.
 */
public final class ShortTextSpeechPresenterFactory implements Factory<ShortTextSpeechPresenter> {
  /**
   * Supplies the TtsAccountModel passed to the presenter's constructor.
   */
  private final Provider<TtsAccountModel> modelProvider;

  /**
   * Supplies the TranslateInputView passed to the constructor after the model.
   */
  private final Provider<TranslateInputView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; no validation is done, so problems with any of them surface only in
   * get().
   */
  public ShortTextSpeechPresenterFactory(Provider<TtsAccountModel> modelProvider, Provider<TranslateInputView> viewProvider,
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
  public ShortTextSpeechPresenter get() {
    // Model and view are the only constructor arguments. Error handler, application, image loader
    // and app manager are still unset by this factory while the constructor body runs.
    ShortTextSpeechPresenter instance = new ShortTextSpeechPresenter(modelProvider.get(), viewProvider.get());
    // Assignment order is error handler, application, image loader, app manager. The fields are
    // written directly, so they must be reachable from this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static shortcut with the same effect as the constructor; it resolves nothing.
   */
  public static ShortTextSpeechPresenterFactory create(Provider<TtsAccountModel> modelProvider, Provider<TranslateInputView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShortTextSpeechPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
