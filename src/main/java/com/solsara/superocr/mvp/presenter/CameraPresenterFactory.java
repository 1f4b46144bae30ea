/*
 * Creates a CameraPresenter on each get() call. A ShareModel and a CameraPreviewView go to its
 * constructor, then CameraPresenterInjector fills in the error handler, application, image loader
 * and app manager. All six stored sources are called again every time, so this class itself keeps
 * nothing between calls.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.contract.ShareModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterFactory implements b_2<CameraPresenter> {
  private final a<ShareModel> modelProvider;

  /**
   * Despite its name, this field supplies the CameraPreviewView used as the second constructor
   * argument.
   */
  private final a<CameraPreviewView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the sources; a null one fails later, when get() calls get() on it.
   */
  public CameraPresenterFactory(a<ShareModel> modelProvider,
      a<CameraPreviewView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public CameraPresenter get() {
    // Must run first, because the injector calls below need a target.
    CameraPresenter instance = new CameraPresenter(modelProvider.get(), repositoryProvider.get());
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
  public static CameraPresenterFactory create(a<ShareModel> modelProvider,
      a<CameraPreviewView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new CameraPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
