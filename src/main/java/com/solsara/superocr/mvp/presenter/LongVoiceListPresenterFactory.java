/*
 * Builds a new LongVoiceListPresenter on each get() call from the model and view sources, then sets
 * its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TtsListModel;
import com.solsara.superocr.contract.MessageListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for LongVoiceListPresenter. Each get() call asks every one of its six
 * providers once, in field order after the model and view, and returns a fresh presenter.
 */
public final class LongVoiceListPresenterFactory implements Factory<LongVoiceListPresenter> {
  /**
   * Supplies the TtsListModel given to the presenter's constructor.
   */
  private final Provider<TtsListModel> modelProvider;

  /**
   * Supplies the MessageListView given to the constructor alongside the model.
   */
  private final Provider<MessageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. None is called here, so nothing they depend on has to exist yet.
   */
  public LongVoiceListPresenterFactory(Provider<TtsListModel> modelProvider, Provider<MessageListView> viewProvider,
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
  public LongVoiceListPresenter get() {
    // Only model and view are constructor arguments. The fields assigned below are still unset by
    // this factory while the constructor runs.
    LongVoiceListPresenter instance = new LongVoiceListPresenter(modelProvider.get(), viewProvider.get());
    // The field is rxErrorHandler here, as in LongTextSpeechPresenter. Renaming it or making it
    // private would stop this assignment from compiling.
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor; it takes the same six providers in the same order.
   */
  public static LongVoiceListPresenterFactory create(Provider<TtsListModel> modelProvider, Provider<MessageListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LongVoiceListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
