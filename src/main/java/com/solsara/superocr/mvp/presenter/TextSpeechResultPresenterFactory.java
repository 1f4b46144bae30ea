/*
 * Builds a TextSpeechResultPresenter for Dagger. The result model and result view are constructor
 * arguments, and the four framework fields are set afterwards through the static setters of
 * TextSpeechResultPresenterMembersInjector. get() returns a new presenter on every call, reading
 * each of the six providers once. Any reuse of dependencies between presenters therefore comes
 * from the providers' binding scope, not from this class. create is the static entry point and
 * takes the same six providers in constructor order.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.TextSpeechResultContract;
import com.solsara.superocr.contract.TextSpeechResultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechResultPresenterFactory implements Factory<TextSpeechResultPresenter> {
  private final Provider<TextSpeechResultContract> resultModelProvider;

  private final Provider<TextSpeechResultView> resultRootProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextSpeechResultPresenterFactory(
      Provider<TextSpeechResultContract> resultModelProvider, Provider<TextSpeechResultView> resultRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.resultModelProvider = resultModelProvider;
    this.resultRootProvider = resultRootProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TextSpeechResultPresenter get() {
    // Model and view are bound first; errorHandler, application, imageLoader and appManager remain
    // null until the four lines below run.
    TextSpeechResultPresenter instance = new TextSpeechResultPresenter(resultModelProvider.get(), resultRootProvider.get());
    // The setters follow the same order as the members injector, so a factory-built presenter ends
    // up in the same state as one filled by injectMembers.
    TextSpeechResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextSpeechResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextSpeechResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextSpeechResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TextSpeechResultPresenterFactory create(
      Provider<TextSpeechResultContract> resultModelProvider, Provider<TextSpeechResultView> resultRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Forwards all six providers unchanged, in constructor order.
    return new TextSpeechResultPresenterFactory(resultModelProvider, resultRootProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
