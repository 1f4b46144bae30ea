/*
 * Produces PreviewVideoPresenter objects from six stored sources. get() calls the presenter's
 * constructor with values from the PreviewVideoContract and LoadingView sources, then passes the
 * new object with values from the other four sources to PreviewVideoPresenterMembersInjector.
 * Sources are fixed when the factory is built and read again on every get(), so repeated calls
 * build separate presenters.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PreviewVideoContract;
import com.solsara.superocr.contract.LoadingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewVideoPresenterFactory implements Factory<PreviewVideoPresenter> {
  /**
   * No null check is made on any source here; a null source fails only when get() calls it.
   */
  private final Provider<PreviewVideoContract> modelProvider;

  private final Provider<LoadingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PreviewVideoPresenterFactory(Provider<PreviewVideoContract> modelProvider,
                                      Provider<LoadingView> viewProvider,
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
   * Static alternative to the constructor with the same effect.
   */
  public static PreviewVideoPresenterFactory create(Provider<PreviewVideoContract> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PreviewVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PreviewVideoPresenter get() {
    // If either source's get() throws, the exception leaves get() and no fields are set.
    PreviewVideoPresenter result = new PreviewVideoPresenter(modelProvider.get(), viewProvider.get());
    // Set after the constructor has returned, in the order error handler, application, image
    // loader, app manager.
    PreviewVideoPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    PreviewVideoPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    PreviewVideoPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    PreviewVideoPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
