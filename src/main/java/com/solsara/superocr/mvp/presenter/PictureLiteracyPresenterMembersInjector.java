/*
 * Writes errorHandler, application, imageLoader and appManager into a constructed
 * PictureLiteracyPresenter; PictureLiteracyPresenterFactory calls all four in order after building
 * the presenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureLiteracyPresenterMembersInjector implements b_2<PictureLiteracyPresenter> {
  /**
   * A null handler is stored as null, and a null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectErrorHandler(PictureLiteracyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureLiteracyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PictureLiteracyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PictureLiteracyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
