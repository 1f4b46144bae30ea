/*
 * Builds a FeedbackPresenter from six stored sources. The model and view sources feed the
 * presenter's constructor, and the other four feed FeedbackPresenterMembersInjector, which writes
 * them into the new presenter's fields. The constructor and create only store the sources; nothing
 * is fetched until get() runs, and each get() call constructs a fresh presenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.FeedbackContract;
import com.solsara.superocr.contract.InputView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Each stored source is queried through its get() only inside get() below, once per presenter
   * built.
   */
  private final Provider<FeedbackContract> modelProvider;

  private final Provider<InputView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(Provider<FeedbackContract> modelProvider,
                                     Provider<InputView> viewProvider,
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

  public static FeedbackPresenterFactory create(Provider<FeedbackContract> modelProvider,
      Provider<InputView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FeedbackPresenter get() {
    // Java evaluates arguments left to right, so the model source is asked before the view source.
    FeedbackPresenter result = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // Field injection comes after construction, so while the presenter's constructor runs,
    // errorHandler, application, imageLoader and appManager have not yet been set by this factory.
    FeedbackPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
