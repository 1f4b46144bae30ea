/*
 * Produces a new AboutUsPresenter per get() call. It constructs the presenter from an OcrModel and
 * a HomeView, then assigns the error handler, application, image loader and app manager through
 * AboutUsPresenterMembersInjector. All six stored sources are called again every time, and nothing
 * is cached here.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.HomeView;
import com.solsara.superocr.contract.OcrModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a<OcrModel> modelProvider;

  /**
   * Despite its name, this field supplies the HomeView that becomes the second constructor
   * argument.
   */
  private final a<HomeView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Stores the sources without checking them, so a null argument only fails once get() calls get()
   * on it.
   */
  public AboutUsPresenterFactory(a<OcrModel> modelProvider,
      a<HomeView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The instance must be built before the injector calls below can write into it.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), repositoryProvider.get());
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
  public static AboutUsPresenterFactory create(a<OcrModel> modelProvider,
      a<HomeView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
