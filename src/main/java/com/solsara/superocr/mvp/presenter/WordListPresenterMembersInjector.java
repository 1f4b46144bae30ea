/*
 * Sets the four framework fields of a constructed WordListPresenter by direct assignment; called by
 * WordListPresenterFactory after construction.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger MembersInjector for WordListPresenter. It fills the four framework fields on an instance
 * that already exists, so construction and field setup are separate steps.
 */
public final class WordListPresenterMembersInjector implements MembersInjector<WordListPresenter> {
  /**
   * Provider for the RxErrorHandler. It is called once per injectMembers call, so each injection
   * gets whatever the provider returns at that moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public WordListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(WordListPresenter instance) {
    // Resolves each provider once and delegates to the static setters below, in a fixed order. An
    // instance injected twice gets its fields overwritten with fresh provider values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so callers that already hold the value can set the field without an injector instance.
   * This and the other setters write directly into the presenter's fields, which therefore must
   * not be private.
   */
  public static void injectErrorHandler(WordListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WordListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WordListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WordListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

}
