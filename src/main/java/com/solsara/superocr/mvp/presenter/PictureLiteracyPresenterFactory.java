/*
 * Produces PictureLiteracyPresenter instances in two stages. get() first constructs the presenter
 * from a PictureLiteracyContract and a PictureLiteracyView taken from the first two stored sources,
 * then hands the object to PictureLiteracyPresenterMembersInjector to fill its error handler,
 * application, image loader and app manager. Sources are kept in final fields set once, so one
 * factory can build any number of presenters, each a new object.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PictureLiteracyContract;
import com.solsara.superocr.contract.PictureLiteracyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureLiteracyPresenterFactory implements Factory<PictureLiteracyPresenter> {
  private final Provider<PictureLiteracyContract> modelProvider;

  private final Provider<PictureLiteracyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PictureLiteracyPresenterFactory(Provider<PictureLiteracyContract> modelProvider,
                                         Provider<PictureLiteracyView> viewProvider,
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
   * Static shortcut that returns the same kind of object as calling the constructor with the same
   * six arguments.
   */
  public static PictureLiteracyPresenterFactory create(Provider<PictureLiteracyContract> modelProvider,
      Provider<PictureLiteracyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
