/*
 * Creates VipRechargePresenter instances: get() constructs one from a VipRechargeModel and a
 * VipRechargeView, then sets its error handler, application, image loader and app manager through
 * VipRechargePresenterMembersInjector. The six sources are captured once in final fields and read
 * on every get(), so each call yields a separate presenter whose values come from whatever the
 * sources return at that moment.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.mvp.model.VipRechargeModel;
import com.solsara.superocr.contract.VipRechargeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRechargePresenterFactory implements Factory<VipRechargePresenter> {
  /**
   * Only read in get(); nothing here checks for null.
   */
  private final Provider<VipRechargeModel> modelProvider;

  private final Provider<VipRechargeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipRechargePresenterFactory(Provider<VipRechargeModel> modelProvider,
                                     Provider<VipRechargeView> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider) {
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
  public static VipRechargePresenterFactory create(Provider<VipRechargeModel> modelProvider,
      Provider<VipRechargeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
