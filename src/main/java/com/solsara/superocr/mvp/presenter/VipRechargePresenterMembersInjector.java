/*
 * Fills four fields of a constructed VipRechargePresenter through separate static assignments;
 * VipRechargePresenterFactory calls all four right after building the presenter.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRechargePresenterMembersInjector implements b_2<VipRechargePresenter> {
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
