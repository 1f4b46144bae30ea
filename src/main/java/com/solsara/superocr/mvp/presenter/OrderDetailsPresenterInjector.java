package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterInjector implements MembersInjector<OrderDetailsPresenter> {

  public static void injectErrorHandler(OrderDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

}
