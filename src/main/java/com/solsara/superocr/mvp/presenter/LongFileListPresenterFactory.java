/*
 * Builds a new LongFileListPresenter on each get() call from the model and view sources, then sets
 * its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.FileListModel;
import com.solsara.superocr.contract.FragmentView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the six sources when constructed and reads them only inside get, so each get takes fresh
 * values and the presenters it returns share no state through this factory. Model and view go into
 * the presenter's constructor; the other four are written to its fields only after it exists, so
 * they are still unset while that constructor runs.
 */
public final class LongFileListPresenterFactory implements Factory<LongFileListPresenter> {
  private final Provider<FileListModel> modelProvider;

  private final Provider<FragmentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LongFileListPresenterFactory(Provider<FileListModel> modelProvider, Provider<FragmentView> viewProvider,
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
  public LongFileListPresenter get() {
    // Model is read before view, and both are read before the four field sources, in the order the
    // arguments and assignments appear.
    LongFileListPresenter instance = new LongFileListPresenter(modelProvider.get(), viewProvider.get());
    // Direct field writes require these presenter fields to be non-final and reachable from this
    // package.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Does no caching: each call wraps the given sources in a new factory, the same as calling the
   * constructor.
   */
  public static LongFileListPresenterFactory create(Provider<FileListModel> modelProvider, Provider<FragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LongFileListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
