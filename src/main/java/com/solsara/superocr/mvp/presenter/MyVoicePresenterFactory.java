/*
 * Builds a new MyVoicePresenter on each get(). It passes the SettingModel and RecyclerPageView2
 * values to the constructor, then writes the error handler, application, image loader and app
 * manager into the presenter through MyVoicePresenterMembersInjector. The six stored sources are
 * asked again on every call, so this class itself shares nothing between presenters.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.RecyclerPageView2;
import com.solsara.superocr.contract.SettingModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVoicePresenterFactory implements b_2<MyVoicePresenter> {
  private final a<SettingModel> modelProvider;

  /**
   * Despite its name, this field supplies the RecyclerPageView2 passed as the presenter's second
   * constructor argument.
   */
  private final a<RecyclerPageView2> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores references; a null source shows up as an exception in get(), not here.
   */
  public MyVoicePresenterFactory(a<SettingModel> modelProvider,
      a<RecyclerPageView2> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public MyVoicePresenter get() {
    // The presenter must exist before the injector can assign its fields below.
    MyVoicePresenter instance = new MyVoicePresenter(modelProvider.get(), repositoryProvider.get());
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
  public static MyVoicePresenterFactory create(a<SettingModel> modelProvider,
      a<RecyclerPageView2> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MyVoicePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
