/*
 * Creates a UserAgreementPresenter each time get() is called. The DownloadModel and GuideView
 * sources are read to call the presenter's constructor, and the remaining four sources are read to
 * set the presenter's errorHandler, application, imageLoader and appManager through
 * UserAgreementPresenterMembersInjector. The six sources are fixed in final fields when the
 * factory is built and are not read until get().
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.DownloadModel;
import com.solsara.superocr.contract.GuideView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterFactory implements b_2<UserAgreementPresenter> {
  /**
   * None of the six sources is checked for null here; a null source only fails later, when get()
   * calls it.
   */
  private final a<DownloadModel> modelProvider;

  private final a<GuideView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public UserAgreementPresenterFactory(a<DownloadModel> modelProvider,
                                       a<GuideView> viewProvider,
                                       a<RxErrorHandler> errorHandlerProvider,
                                       a<Application> applicationProvider,
                                       a<ImageLoader> imageLoaderProvider,
                                       a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UserAgreementPresenterFactory create(a<DownloadModel> modelProvider,
      a<GuideView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new UserAgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public UserAgreementPresenter get() {
    // Construction needs only the model and view; the other four values are written afterwards, so
    // the constructor does not see them as set by this factory.
    UserAgreementPresenter result = new UserAgreementPresenter(modelProvider.get(), viewProvider.get());
    UserAgreementPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    UserAgreementPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    UserAgreementPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    UserAgreementPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // The returned presenter is a new object on every call; nothing is cached in this factory.
    return result;
  }
}
