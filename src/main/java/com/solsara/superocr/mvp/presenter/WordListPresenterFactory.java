/*
 * Creates a WordListPresenter each time get() is called: an OcrTokenModel and a ToolbarView from
 * the first two stored sources go to its constructor, then WordListPresenterMembersInjector writes
 * the error handler, application, image loader and app manager into it. The six sources sit in
 * final fields from construction, so one factory builds any number of presenters, and each call
 * reads every source again.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.OcrTokenModel;
import com.solsara.superocr.contract.ToolbarView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordListPresenterFactory implements Factory<WordListPresenter> {
  /**
   * Stored unchecked; read only inside get().
   */
  private final Provider<OcrTokenModel> modelProvider;

  private final Provider<ToolbarView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WordListPresenterFactory(Provider<OcrTokenModel> modelProvider,
                                  Provider<ToolbarView> viewProvider,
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

  public static WordListPresenterFactory create(Provider<OcrTokenModel> modelProvider,
      Provider<ToolbarView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WordListPresenter get() {
    // The model source is read first because Java evaluates arguments left to right.
    WordListPresenter result = new WordListPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments follow construction, so the presenter's constructor runs before this
    // factory sets them; null values are stored as is.
    WordListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    WordListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    WordListPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    WordListPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // Every call returns a new object, and no reference is kept here.
    return result;
  }
}
