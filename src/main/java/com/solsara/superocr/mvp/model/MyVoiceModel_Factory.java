/*
 * Dagger Factory for the fragment-scoped MyVoiceModel: get() builds a new instance from the
 * repository manager, then injects Gson and Application through the members injector's static
 * setters. Keeping one instance per fragment is left to whatever wraps this factory.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyVoiceModel_Factory implements Factory<MyVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyVoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyVoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyVoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance without its fields set; the caller becomes responsible for injecting them.
   */
  public static MyVoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new MyVoiceModel(repositoryManager);
  }

  @Override
  public MyVoiceModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null during
    // construction.
    MyVoiceModel instance = newInstance(repositoryManagerProvider.get());
    MyVoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyVoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
