/*
 * Writes errorHandler, application, imageLoader and appManager into an existing
 * PictureRecognitionPresenter, one static method per field, which
 * PictureRecognitionPresenterFactory calls in order after construction.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureRecognitionPresenterMembersInjector implements b_2<PictureRecognitionPresenter> {
  public static void injectErrorHandler(PictureRecognitionPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain assignment: no null check, and a later call replaces the stored handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureRecognitionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PictureRecognitionPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PictureRecognitionPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
