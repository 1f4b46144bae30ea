/*
 * Builds HomePresenter objects. get() reads a FileOperationModel and a FileListView from the first
 * two stored sources to call the constructor, then reads the remaining four sources and passes
 * each value to HomePresenterMembersInjector to set the matching field. The constructor and create
 * only keep the sources, so a factory can be built before any of them can supply a value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.FileOperationModel;
import com.solsara.superocr.contract.FileListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Read only inside get(), once for each presenter built.
   */
  private final Provider<FileOperationModel> modelProvider;

  private final Provider<FileListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(Provider<FileOperationModel> modelProvider,
                              Provider<FileListView> viewProvider,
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
   * Same result as the public constructor; both only store the arguments.
   */
  public static HomePresenterFactory create(Provider<FileOperationModel> modelProvider,
      Provider<FileListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // The model source is read before the view source because Java evaluates arguments left to
    // right.
    HomePresenter result = new HomePresenter(modelProvider.get(), viewProvider.get());
    // These writes happen after the constructor returns, so the constructor cannot use these four
    // fields as set by this factory.
    HomePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
