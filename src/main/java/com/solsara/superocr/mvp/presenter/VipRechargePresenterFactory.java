/*
 * Creates VipRechargePresenter instances: get() constructs one from a VipRechargeModel and a
 * HistoryView, then sets its error handler, application, image loader and app manager through
 * VipRechargePresenterMembersInjector. The six sources are captured once in final fields and read
 * on every get(), so each call yields a separate presenter whose values come from whatever the
 * sources return at that moment.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.core.contract.VipRechargeModel;
import com.solsara.superocr.contract.HistoryView;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRechargePresenterFactory implements b_2<VipRechargePresenter> {
  /**
   * Only read in get(); nothing here checks for null.
   */
  private final a<VipRechargeModel> modelProvider;

  private final a<HistoryView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  public VipRechargePresenterFactory(a<VipRechargeModel> modelProvider,
                                     a<HistoryView> viewProvider,
                                     a<RxErrorHandler> errorHandlerProvider,
                                     a<Application> applicationProvider,
                                     a<ImageLoader> imageLoaderProvider,
                                     a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new factory exactly as the constructor would with these arguments.
   */
  public static VipRechargePresenterFactory create(a<VipRechargeModel> modelProvider,
      a<HistoryView> viewProvider,
      a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider,
      a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new VipRechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public VipRechargePresenter get() {
    // Arguments are evaluated left to right, so the model source is read first.
    VipRechargePresenter result = new VipRechargePresenter(modelProvider.get(), viewProvider.get());
    // Field values are set only after construction, so the constructor runs before this factory
    // sets them.
    VipRechargePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    VipRechargePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    VipRechargePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    VipRechargePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // Each call returns a distinct object; this factory keeps no reference to it.
    return result;
  }
}
