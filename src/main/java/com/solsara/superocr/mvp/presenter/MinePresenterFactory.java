/*
 * Builds a new MinePresenter on each get() call. The first two stored sources feed its
 * constructor, and the other four values are then written into its fields through
 * MinePresenterMembersInjector. Every get() calls get() on all six stored objects again, so
 * whether instances are shared depends on what those objects return, not on this class.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.contract.UserModel;

import d.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements b_2<MinePresenter> {
  private final a<UserModel> modelProvider;

  /**
   * Despite its name, this field supplies a ProfileDetailView, which becomes the presenter's
   * second constructor argument.
   */
  private final a<ProfileDetailView> repositoryProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<AppManager> appManagerProvider;

  /**
   * Only stores the six references and calls nothing on them, so a null argument is not noticed
   * until get() runs.
   */
  public MinePresenterFactory(a<UserModel> modelProvider,
      a<ProfileDetailView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // The instance must exist before the injector calls below can write into it.
    MinePresenter instance = new MinePresenter(modelProvider.get(), repositoryProvider.get());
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
  public static MinePresenterFactory create(a<UserModel> modelProvider,
      a<ProfileDetailView> repositoryProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<ImageLoader> imageLoaderProvider,
      a<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
