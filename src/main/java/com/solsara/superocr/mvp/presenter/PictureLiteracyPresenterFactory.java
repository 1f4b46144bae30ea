/*
 * Produces PictureLiteracyPresenter instances in two stages. get() first constructs the presenter
 * from a ConfigModel and a SplashView taken from the first two stored sources, then hands the
 * object to PictureLiteracyPresenterMembersInjector to fill its error handler, application, image
 * loader and app manager. Sources are kept in final fields set once, so one factory can build any
 * number of presenters, each a new object.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ConfigModel;
import com.solsara.superocr.contract.SplashView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureLiteracyPresenterFactory implements b_2<PictureLiteracyPresenter> {
  private final a<ConfigModel> modelProvider;

  private final a<SplashView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public PictureLiteracyPresenterFactory(a<ConfigModel> modelProvider,
                                         a<SplashView> viewProvider,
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

  /**
   * Static shortcut that returns the same kind of object as calling the constructor with the same
   * six arguments.
   */
  public static PictureLiteracyPresenterFactory create(a<ConfigModel> modelProvider,
      a<SplashView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new PictureLiteracyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PictureLiteracyPresenter get() {
    // A failure thrown by either source's get() stops the build here, before any field is
    // injected.
    PictureLiteracyPresenter result = new PictureLiteracyPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in a fixed order after construction; a value coming back as null is
    // stored without complaint.
    PictureLiteracyPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    PictureLiteracyPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    PictureLiteracyPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    PictureLiteracyPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
