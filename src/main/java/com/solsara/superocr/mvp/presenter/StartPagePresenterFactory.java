/*
 * Builds a new StartPagePresenter on each get() call from the model and view sources, then sets its
 * error handler, application, image loader and app manager through
 * StartPagePresenterMembersInjector.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.StartPageContract;
import com.solsara.superocr.contract.StartPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for StartPagePresenter. Unlike most of the other factories here, it sets
 * the framework fields through static helper methods instead of writing them itself.
 */
public final class StartPagePresenterFactory implements Factory<StartPagePresenter> {
  /**
   * Supplies the StartPageContract instance passed as the constructor's model argument.
   */
  private final Provider<StartPageContract> modelProvider;

  /**
   * Supplies the StartPageView passed as the constructor's view argument.
   */
  private final Provider<StartPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without resolving them; all resolution happens per get() call.
   */
  public StartPagePresenterFactory(Provider<StartPageContract> modelProvider, Provider<StartPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StartPagePresenter get() {
    // Model and view are resolved first. The other four values are resolved and applied only after
    // construction, so the presenter's constructor cannot depend on them.
    StartPagePresenter instance = new StartPagePresenter(modelProvider.get(), viewProvider.get());
    // The injector's helpers are static, so no StartPagePresenterMembersInjector instance or
    // second set of providers is needed. Order is error handler, application, image loader, app
    // manager.
    StartPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StartPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StartPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StartPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get().
   */
  public static StartPagePresenterFactory create(Provider<StartPageContract> modelProvider, Provider<StartPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StartPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
