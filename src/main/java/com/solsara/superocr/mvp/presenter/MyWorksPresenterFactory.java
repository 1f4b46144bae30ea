/*
 * Creates a MyWorksPresenter on each get() call. A MyWorksContract and a TabView go to the
 * constructor, and MyWorksPresenterMembersInjector then fills the error handler, application,
 * image loader and app manager fields. Every call requests fresh values from all six stored
 * sources, so this class keeps no presenter or value between calls.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.MyWorksContract;
import com.solsara.superocr.contract.TabView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWorksPresenterFactory implements Factory<MyWorksPresenter> {
  private final Provider<MyWorksContract> modelProvider;

  private final Provider<TabView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the six sources; nothing is called until get(), so a null argument surfaces
   * there.
   */
  public MyWorksPresenterFactory(Provider<MyWorksContract> modelProvider,
      Provider<TabView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyWorksPresenter get() {
    // Built first because every inject call below needs an existing target.
    MyWorksPresenter instance = new MyWorksPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the MyWorksPresenter constructor cannot yet use
    // these four values.
    MyWorksPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWorksPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWorksPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyWorksPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the argument order must stay model, view, error handler,
   * application, image loader, app manager.
   */
  public static MyWorksPresenterFactory create(Provider<MyWorksContract> modelProvider,
      Provider<TabView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyWorksPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
