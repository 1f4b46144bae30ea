/*
 * Produces a TextSpeechPresenter per get() call. An AccessTokenModel and a SpeechSettingsView feed
 * the constructor, then TextSpeechPresenterInjector assigns the error handler, application, image
 * loader and app manager. Each call requests all six values again from the stored sources, so any
 * sharing of instances comes from those sources and never from this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.AccessTokenModel;
import com.solsara.superocr.contract.SpeechSettingsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPresenterFactory implements Factory<TextSpeechPresenter> {
  private final Provider<AccessTokenModel> modelProvider;

  private final Provider<SpeechSettingsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six sources as given; a null is only noticed once get() uses it.
   */
  public TextSpeechPresenterFactory(Provider<AccessTokenModel> modelProvider,
      Provider<SpeechSettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public TextSpeechPresenter get() {
    // The instance has to exist before the injector can assign its fields.
    TextSpeechPresenter instance = new TextSpeechPresenter(modelProvider.get(), viewProvider.get());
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
  public static TextSpeechPresenterFactory create(Provider<AccessTokenModel> modelProvider,
      Provider<SpeechSettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextSpeechPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
