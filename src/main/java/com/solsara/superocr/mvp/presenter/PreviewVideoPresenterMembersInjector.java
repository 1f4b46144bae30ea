/*
 * Sets errorHandler, application, imageLoader and appManager on an already constructed
 * PreviewVideoPresenter, one static assignment per field, called in order by
 * PreviewVideoPresenterFactory.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewVideoPresenterMembersInjector implements b_2<PreviewVideoPresenter> {
  public static void injectErrorHandler(PreviewVideoPresenter instance,
      RxErrorHandler errorHandler) {
    // The field must be reachable from this package; a null handler is stored unchanged and
    // replaces any earlier one.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewVideoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewVideoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
