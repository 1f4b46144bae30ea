/*
 * Creates a UserAgreementPresenter each time get() is called. The UserAgreementContract and
 * UserAgreementView sources are read to call the presenter's constructor, and the remaining four
 * sources are read to set the presenter's errorHandler, application, imageLoader and appManager
 * through UserAgreementPresenterMembersInjector. The six sources are fixed in final fields when the
 * factory is built and are not read until get().
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.UserAgreementContract;
import com.solsara.superocr.contract.UserAgreementView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterFactory implements Factory<UserAgreementPresenter> {
  /**
   * None of the six sources is checked for null here; a null source only fails later, when get()
   * calls it.
   */
  private final Provider<UserAgreementContract> modelProvider;

  private final Provider<UserAgreementView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserAgreementPresenterFactory(Provider<UserAgreementContract> modelProvider,
                                       Provider<UserAgreementView> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static UserAgreementPresenterFactory create(Provider<UserAgreementContract> modelProvider,
      Provider<UserAgreementView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
