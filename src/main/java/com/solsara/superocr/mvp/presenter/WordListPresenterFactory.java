/*
 * Creates a WordListPresenter each time get() is called: an OcrTokenModel and a ToolbarView from
 * the first two stored sources go to its constructor, then WordListPresenterMembersInjector writes
 * the error handler, application, image loader and app manager into it. The six sources sit in
 * final fields from construction, so one factory builds any number of presenters, and each call
 * reads every source again.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.OcrTokenModel;
import com.solsara.superocr.contract.ToolbarView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordListPresenterFactory implements b_2<WordListPresenter> {
  /**
   * Stored unchecked; read only inside get().
   */
  private final a<OcrTokenModel> modelProvider;

  private final a<ToolbarView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public WordListPresenterFactory(a<OcrTokenModel> modelProvider,
                                  a<ToolbarView> viewProvider,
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

  public static WordListPresenterFactory create(a<OcrTokenModel> modelProvider,
      a<ToolbarView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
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
