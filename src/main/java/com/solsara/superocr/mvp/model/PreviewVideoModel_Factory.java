/*
 * Creates PreviewVideoModel instances for Dagger. get() hands the repository manager provider's
 * value to the constructor. It then sets mGson and mApplication through
 * PreviewVideoModel_MembersInjector, so the returned model has all of its fields.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PreviewVideoModel_Factory implements Factory<PreviewVideoModel> {
  /**
   * Used for the constructor; the Gson and Application providers are read only for field injection
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public PreviewVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewVideoModel get() {
    // Builds a separate instance on each call, and fills the fields only after the constructor
    // returns, so the constructor cannot use them.
    PreviewVideoModel instance = new PreviewVideoModel(repositoryManagerProvider.get());
    PreviewVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewVideoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreviewVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay unset until a members injector fills them.
   */
  public static PreviewVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new PreviewVideoModel(repositoryManager);
  }
}
