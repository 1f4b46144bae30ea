/*
 * Builds a TextRecordPresenter each time get() is called. It passes a ContentModel and a
 * RecyclerPageView to the presenter's constructor, then uses TextRecordPresenterMembersInjector to
 * set the error handler, application, image loader and app manager fields. Nothing is cached here:
 * every get() calls get() again on each of the six stored sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ContentModel;
import com.solsara.superocr.contract.RecyclerPageView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextRecordPresenterFactory implements b_2<TextRecordPresenter> {
  private final a<ContentModel> modelProvider;

  /**
   * Despite its name, this field holds the source of the RecyclerPageView, which is passed as the
   * second constructor argument.
   */
  private final a<RecyclerPageView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the six sources as given; none is checked or called until get().
   */
  public TextRecordPresenterFactory(a<ContentModel> modelProvider,
      a<RecyclerPageView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public TextRecordPresenter get() {
    // Construction comes first because each inject call below writes into this instance.
    TextRecordPresenter instance = new TextRecordPresenter(modelProvider.get(), repositoryProvider.get());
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
  public static TextRecordPresenterFactory create(a<ContentModel> modelProvider,
      a<RecyclerPageView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new TextRecordPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
