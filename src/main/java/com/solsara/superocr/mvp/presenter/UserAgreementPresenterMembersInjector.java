/*
 * Fills four fields of an existing UserAgreementPresenter, each through its own static method,
 * which UserAgreementPresenterFactory calls once after construction.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementPresenterMembersInjector implements b_2<UserAgreementPresenter> {
  /**
   * The field must be reachable from this package to be assigned here; a second call overwrites
   * the first value.
   */
  public static void injectErrorHandler(UserAgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserAgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserAgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserAgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
