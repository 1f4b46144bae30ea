package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenterInjector implements MembersInjector<CameraPresenter> {

  public static void injectErrorHandler(CameraPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CameraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CameraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CameraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

}
