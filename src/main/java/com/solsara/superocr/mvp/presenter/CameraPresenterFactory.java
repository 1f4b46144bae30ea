/*
 * Creates a CameraPresenter on each get() call. A CameraContract and a CameraPreviewView go to its
 * constructor, then CameraPresenterInjector fills in the error handler, application, image loader
 * and app manager. All six stored sources are called again every time, so this class itself keeps
 * nothing between calls.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.contract.CameraContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterFactory implements Factory<CameraPresenter> {
  private final Provider<CameraContract> modelProvider;

  private final Provider<CameraPreviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the sources; a null one fails later, when get() calls get() on it.
   */
  public CameraPresenterFactory(Provider<CameraContract> modelProvider,
      Provider<CameraPreviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CameraPresenter get() {
    // Must run first, because the injector calls below need a target.
    CameraPresenter instance = new CameraPresenter(modelProvider.get(), viewProvider.get());
    // Injection goes through CameraPresenterInjector and happens after construction, so the
    // CameraPresenter constructor cannot yet see these four fields' values.
    CameraPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CameraPresenterInjector.injectApplication(instance, applicationProvider.get());
    CameraPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CameraPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; keep the argument order model, view, error handler,
   * application, image loader, app manager.
   */
  public static CameraPresenterFactory create(Provider<CameraContract> modelProvider,
      Provider<CameraPreviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CameraPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
