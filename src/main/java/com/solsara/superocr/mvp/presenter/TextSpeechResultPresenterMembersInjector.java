/*
 * Assigns four collaborators onto an existing TextSpeechResultPresenter through separate static
 * setters, so a caller may set any subset in any order.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechResultPresenterMembersInjector implements b_2<TextSpeechResultPresenter> {
  /**
   * There is no null check: a null handler is kept as is, and a null instance fails with
   * NullPointerException before anything is stored.
   */
  public static void injectErrorHandler(TextSpeechResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TextSpeechResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TextSpeechResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TextSpeechResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
