/*
 * Builds a new PrivacyPolicyPresenter on each get() call from the model and view sources, then sets
 * its error handler, application, image loader and app manager.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PrivacyPolicyContract;
import com.solsara.superocr.contract.PrivacyPolicyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style factory for PrivacyPolicyPresenter. Building the factory resolves nothing; each
 * get() resolves all six providers and returns a newly built presenter.
 */
public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  /**
   * Supplies the PrivacyPolicyContract instance used as the model constructor argument.
   */
  private final Provider<PrivacyPolicyContract> modelProvider;

  /**
   * Supplies the PrivacyPolicyView passed to the constructor as its second argument.
   */
  private final Provider<PrivacyPolicyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider in its matching field; swapping two of the framework arguments would
   * still compile only where types differ, and all six types differ here.
   */
  public PrivacyPolicyPresenterFactory(Provider<PrivacyPolicyContract> modelProvider, Provider<PrivacyPolicyView> viewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Two-phase setup: model and view through the constructor, then the framework fields. Anything
    // the presenter's constructor does cannot yet use errorHandler, application, imageLoader or
    // appManager.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // Assigned straight into the fields, so they must remain non-private and keep these names.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is called here.
   */
  public static PrivacyPolicyPresenterFactory create(Provider<PrivacyPolicyContract> modelProvider, Provider<PrivacyPolicyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
