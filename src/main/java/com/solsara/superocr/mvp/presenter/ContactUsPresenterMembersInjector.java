/*
 * Writes four shared collaborators into a ContactUsPresenter that already exists, one static
 * method per field, each a bare field assignment with no null check and no return value.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactUsPresenterMembersInjector implements b_2<ContactUsPresenter> {
  /**
   * A second call replaces the earlier handler, and a null instance throws NullPointerException on
   * the assignment.
   */
  public static void injectErrorHandler(ContactUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ContactUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ContactUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
