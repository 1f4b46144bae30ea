/*
 * Fills four fields of a constructed VipRechargePresenter through separate static assignments;
 * VipRechargePresenterFactory calls all four right after building the presenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRechargePresenterMembersInjector implements MembersInjector<VipRechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipRechargePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(VipRechargePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(VipRechargePresenter instance,
      RxErrorHandler errorHandler) {
    // A null argument is kept as null, and a null instance throws NullPointerException here.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VipRechargePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VipRechargePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VipRechargePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
