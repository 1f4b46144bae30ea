/*
 * Creates PictureLiteracyModel instances for Dagger. get() passes the repository manager
 * provider's value to the constructor. It then sets mGson and mApplication through
 * PictureLiteracyModel_MembersInjector, so the model is fully set up before it is returned.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PictureLiteracyModel_Factory implements Factory<PictureLiteracyModel> {
  /**
   * The only provider used by the constructor; the Gson and Application providers are used
   * afterwards for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public PictureLiteracyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PictureLiteracyModel get() {
    // Builds a new instance per call, and injects the fields only after the constructor has
    // finished, so the constructor cannot use them.
    PictureLiteracyModel instance = new PictureLiteracyModel(repositoryManagerProvider.get());
    PictureLiteracyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PictureLiteracyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PictureLiteracyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureLiteracyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor without field injection, so both fields stay unset until a members
   * injector fills them.
   */
  public static PictureLiteracyModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureLiteracyModel(repositoryManager);
  }
}
