/*
 * Builds a new MyVoicePresenter on each get(). It passes the MyVoiceContract and MyVoiceView
 * values to the constructor, then writes the error handler, application, image loader and app
 * manager into the presenter through MyVoicePresenterMembersInjector. The six stored sources are
 * asked again on every call, so this class itself shares nothing between presenters.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.MyVoiceView;
import com.solsara.superocr.contract.MyVoiceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVoicePresenterFactory implements Factory<MyVoicePresenter> {
  private final Provider<MyVoiceContract> modelProvider;

  private final Provider<MyVoiceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; a null source shows up as an exception in get(), not here.
   */
  public MyVoicePresenterFactory(Provider<MyVoiceContract> modelProvider,
      Provider<MyVoiceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyVoicePresenter get() {
    // The presenter must exist before the injector can assign its fields below.
    MyVoicePresenter instance = new MyVoicePresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in a fixed order after construction; the MyVoicePresenter
    // constructor cannot yet see any of these values.
    MyVoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyVoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyVoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyVoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; keep the argument order model, view, error handler,
   * application, image loader, app manager.
   */
  public static MyVoicePresenterFactory create(Provider<MyVoiceContract> modelProvider,
      Provider<MyVoiceView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyVoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
