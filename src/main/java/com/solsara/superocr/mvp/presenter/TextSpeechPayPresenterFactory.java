/*
 * Builds a TextSpeechPayPresenter on every get() call. It hands a PaymentModel and a StatusView to
 * the constructor, then sets the error handler, application, image loader and app manager through
 * TextSpeechPayPresenterMembersInjector. Because all six stored sources are asked again each time,
 * two calls can yield presenters with shared or separate dependencies, depending only on those
 * sources.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PaymentModel;
import com.solsara.superocr.contract.StatusView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPayPresenterFactory implements b_2<TextSpeechPayPresenter> {
  private final a<PaymentModel> modelProvider;

  /**
   * Despite its name, this field supplies the StatusView that becomes the presenter's second
   * constructor argument.
   */
  private final a<StatusView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the six references unchecked; any null is noticed only when get() uses it.
   */
  public TextSpeechPayPresenterFactory(a<PaymentModel> modelProvider,
      a<StatusView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public TextSpeechPayPresenter get() {
    // Construction has to come first, since the lines below assign fields on this instance.
    TextSpeechPayPresenter instance = new TextSpeechPayPresenter(modelProvider.get(), repositoryProvider.get());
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
  public static TextSpeechPayPresenterFactory create(a<PaymentModel> modelProvider,
      a<StatusView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new TextSpeechPayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
