package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechPresenterInjector implements MembersInjector<TextSpeechPresenter> {

  public static void injectErrorHandler(TextSpeechPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TextSpeechPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextSpeechPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextSpeechPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

}
