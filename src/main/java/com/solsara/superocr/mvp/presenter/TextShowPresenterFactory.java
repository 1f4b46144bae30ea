/*
 * Builds a TextShowPresenter on every get() call. It hands a TranslationLanguageModel and an
 * InputView2 to the constructor, then sets the error handler, application, image loader and app
 * manager through TextShowPresenterMembersInjector. Each call asks all six stored sources again,
 * so any sharing of instances comes from those sources, not from this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.InputView2;
import com.solsara.superocr.contract.TranslationLanguageModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextShowPresenterFactory implements b_2<TextShowPresenter> {
  private final a<TranslationLanguageModel> modelProvider;

  /**
   * Despite its name, this field supplies the InputView2 that becomes the second constructor
   * argument.
   */
  private final a<InputView2> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Just keeps the six sources; nothing is checked or called until get().
   */
  public TextShowPresenterFactory(a<TranslationLanguageModel> modelProvider,
      a<InputView2> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public TextShowPresenter get() {
    // Creating the instance first is required, because the following calls assign fields on it.
    TextShowPresenter instance = new TextShowPresenter(modelProvider.get(), repositoryProvider.get());
    // The constructor has already finished by now, so TextShowPresenter's constructor cannot yet
    // see these four injected fields.
    TextShowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor; the order of the six arguments must match it exactly,
   * because the compiler cannot catch swapped sources of the same type.
   */
  public static TextShowPresenterFactory create(a<TranslationLanguageModel> modelProvider,
      a<InputView2> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new TextShowPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
