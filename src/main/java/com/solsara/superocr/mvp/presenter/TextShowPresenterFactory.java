/*
 * Builds a TextShowPresenter on every get() call. It hands a TranslationLanguageModel and an
 * TextShowView to the constructor, then sets the error handler, application, image loader and app
 * manager through TextShowPresenterMembersInjector. Each call asks all six stored sources again,
 * so any sharing of instances comes from those sources, not from this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TextShowView;
import com.solsara.superocr.contract.TranslationLanguageModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextShowPresenterFactory implements Factory<TextShowPresenter> {
  private final Provider<TranslationLanguageModel> modelProvider;

  private final Provider<TextShowView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just keeps the six sources; nothing is checked or called until get().
   */
  public TextShowPresenterFactory(Provider<TranslationLanguageModel> modelProvider,
      Provider<TextShowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public TextShowPresenter get() {
    // Creating the instance first is required, because the following calls assign fields on it.
    TextShowPresenter instance = new TextShowPresenter(modelProvider.get(), viewProvider.get());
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
  public static TextShowPresenterFactory create(Provider<TranslationLanguageModel> modelProvider,
      Provider<TextShowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextShowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
