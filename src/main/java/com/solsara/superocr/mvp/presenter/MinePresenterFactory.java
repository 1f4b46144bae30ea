/*
 * Builds a new MinePresenter on each get() call. The first two stored sources feed its
 * constructor, and the other four values are then written into its fields through
 * MinePresenterMembersInjector. Every get() calls get() on all six stored objects again, so
 * whether instances are shared depends on what those objects return, not on this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.contract.UserModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<UserModel> modelProvider;

  private final Provider<ProfileDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six references and calls nothing on them, so a null argument is not noticed
   * until get() runs.
   */
  public MinePresenterFactory(Provider<UserModel> modelProvider,
      Provider<ProfileDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // The instance must exist before the injector calls below can write into it.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    // These field writes come after construction, so the MinePresenter constructor cannot yet see
    // any of these four values.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; callers must keep the argument order: model, view, error
   * handler, application, image loader, app manager.
   */
  public static MinePresenterFactory create(Provider<UserModel> modelProvider,
      Provider<ProfileDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
