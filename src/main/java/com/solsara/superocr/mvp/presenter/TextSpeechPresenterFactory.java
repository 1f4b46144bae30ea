/*
 * Produces a TextSpeechPresenter per get() call. An AccessTokenModel and a SpeechSettingsView feed
 * the constructor, then TextSpeechPresenterInjector assigns the error handler, application, image
 * loader and app manager. Each call requests all six values again from the stored sources, so any
 * sharing of instances comes from those sources and never from this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.AccessTokenModel;
import com.solsara.superocr.contract.SpeechSettingsView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPresenterFactory implements b_2<TextSpeechPresenter> {
  private final a<AccessTokenModel> modelProvider;

  /**
   * Despite its name, this field supplies the SpeechSettingsView passed as the presenter's second
   * constructor argument.
   */
  private final a<SpeechSettingsView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Keeps the six sources as given; a null is only noticed once get() uses it.
   */
  public TextSpeechPresenterFactory(a<AccessTokenModel> modelProvider,
      a<SpeechSettingsView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public TextSpeechPresenter get() {
    // The instance has to exist before the injector can assign its fields.
    TextSpeechPresenter instance = new TextSpeechPresenter(modelProvider.get(), repositoryProvider.get());
    // These four writes follow construction, so TextSpeechPresenter's constructor cannot read the
    // injected values.
    TextSpeechPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextSpeechPresenterInjector.injectApplication(instance, applicationProvider.get());
    TextSpeechPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextSpeechPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the order must stay model, view, error handler, application,
   * image loader, app manager, because the compiler cannot catch swapped sources of the same type.
   */
  public static TextSpeechPresenterFactory create(a<AccessTokenModel> modelProvider,
      a<SpeechSettingsView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new TextSpeechPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
