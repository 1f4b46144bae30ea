/*
 * Builds a TextRecordPresenter each time get() is called. It passes a ContentModel and a
 * RecyclerPageView to the presenter's constructor, then uses TextRecordPresenterMembersInjector to
 * set the error handler, application, image loader and app manager fields. Nothing is cached here:
 * every get() calls get() again on each of the six stored sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ContentModel;
import com.solsara.superocr.contract.RecyclerPageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextRecordPresenterFactory implements Factory<TextRecordPresenter> {
  private final Provider<ContentModel> modelProvider;

  private final Provider<RecyclerPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six sources as given; none is checked or called until get().
   */
  public TextRecordPresenterFactory(Provider<ContentModel> modelProvider,
      Provider<RecyclerPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public TextRecordPresenter get() {
    // Construction comes first because each inject call below writes into this instance.
    TextRecordPresenter instance = new TextRecordPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after the constructor has returned, so TextRecordPresenter's
    // constructor cannot read these four fields with their injected values.
    TextRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as new TextRecordPresenterFactory(...) with the same argument order; swapping two sources
   * of the same type would not be caught by the compiler.
   */
  public static TextRecordPresenterFactory create(Provider<ContentModel> modelProvider,
      Provider<RecyclerPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
