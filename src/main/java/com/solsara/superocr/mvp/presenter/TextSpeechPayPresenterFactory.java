/*
 * Builds a TextSpeechPayPresenter on every get() call. It hands a PaymentModel and a StatusView to
 * the constructor, then sets the error handler, application, image loader and app manager through
 * TextSpeechPayPresenterMembersInjector. Because all six stored sources are asked again each time,
 * two calls can yield presenters with shared or separate dependencies, depending only on those
 * sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PaymentModel;
import com.solsara.superocr.contract.StatusView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPayPresenterFactory implements Factory<TextSpeechPayPresenter> {
  private final Provider<PaymentModel> modelProvider;

  private final Provider<StatusView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six references unchecked; any null is noticed only when get() uses it.
   */
  public TextSpeechPayPresenterFactory(Provider<PaymentModel> modelProvider,
      Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public TextSpeechPayPresenter get() {
    // Construction has to come first, since the lines below assign fields on this instance.
    TextSpeechPayPresenter instance = new TextSpeechPayPresenter(modelProvider.get(), viewProvider.get());
    // These assignments run after the constructor has returned, so the TextSpeechPayPresenter
    // constructor cannot yet read these four injected fields.
    TextSpeechPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextSpeechPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextSpeechPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextSpeechPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the six arguments must be passed in the same order,
   * because same-typed sources swapped by mistake would still compile.
   */
  public static TextSpeechPayPresenterFactory create(Provider<PaymentModel> modelProvider,
      Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextSpeechPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
