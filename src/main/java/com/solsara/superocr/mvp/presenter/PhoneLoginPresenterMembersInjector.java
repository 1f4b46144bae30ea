/*
 * Fills the errorHandler, application, imageLoader and appManager fields of an already built
 * PhoneLoginPresenter, one static method per field, with no validation.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenterMembersInjector implements b_2<PhoneLoginPresenter> {
  /**
   * A null errorHandler is stored as null, and the field must be reachable from this package, so
   * it cannot be private.
   */
  public static void injectErrorHandler(PhoneLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PhoneLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhoneLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhoneLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
