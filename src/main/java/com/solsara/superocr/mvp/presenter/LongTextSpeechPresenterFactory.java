/*
 * Builds a new LongTextSpeechPresenter on each get() call from the model and view sources, then
 * sets its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TtsModel;
import com.solsara.superocr.contract.SearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for LongTextSpeechPresenter. It holds six providers and calls none of them
 * until get() runs, so creating the factory only stores references.
 */
public final class LongTextSpeechPresenterFactory implements Factory<LongTextSpeechPresenter> {
  /**
   * Supplies the TtsModel passed as the presenter's first constructor argument.
   */
  private final Provider<TtsModel> modelProvider;

  /**
   * Supplies the SearchView passed as the second constructor argument.
   */
  private final Provider<SearchView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers exactly as given. No null checks are made, so a null provider only fails
   * later, when get() calls it.
   */
  public LongTextSpeechPresenterFactory(Provider<TtsModel> modelProvider, Provider<SearchView> viewProvider,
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
  public LongTextSpeechPresenter get() {
    // Model and view go in through the constructor. The four framework fields are assigned only
    // after it returns, so the presenter's constructor cannot rely on them.
    LongTextSpeechPresenter instance = new LongTextSpeechPresenter(modelProvider.get(), viewProvider.get());
    // This presenter names its handler field rxErrorHandler, not errorHandler as in most of the
    // other presenters. Because the fields are assigned directly, they must stay visible to this
    // package.
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; nothing is resolved until get().
   */
  public static LongTextSpeechPresenterFactory create(Provider<TtsModel> modelProvider, Provider<SearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LongTextSpeechPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
