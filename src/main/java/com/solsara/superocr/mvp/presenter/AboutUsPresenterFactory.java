/*
 * Produces a new AboutUsPresenter per get() call. It constructs the presenter from an
 * AboutUsContract and an AboutUsView, then assigns the error handler, application, image loader and app manager through
 * AboutUsPresenterMembersInjector. All six stored sources are called again every time, and nothing
 * is cached here.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.AboutUsView;
import com.solsara.superocr.contract.AboutUsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract> modelProvider;

  private final Provider<AboutUsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the sources without checking them, so a null argument only fails once get() calls get()
   * on it.
   */
  public AboutUsPresenterFactory(Provider<AboutUsContract> modelProvider,
      Provider<AboutUsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The instance must be built before the injector calls below can write into it.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    // These writes happen after the constructor, so the AboutUsPresenter constructor cannot yet
    // see any of the four values.
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; keep the argument order model, view, error handler,
   * application, image loader, app manager.
   */
  public static AboutUsPresenterFactory create(Provider<AboutUsContract> modelProvider,
      Provider<AboutUsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
