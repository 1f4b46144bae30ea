/*
 * Dagger Factory for MyWorksModel: every get() makes a new model from the repository manager
 * provider and then writes mGson and mApplication through MyWorksModel_MembersInjector. No
 * instance is kept here, so activity-level sharing depends on the component.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyWorksModel_Factory implements Factory<MyWorksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWorksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyWorksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyWorksModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; a caller using it alone must set both fields.
   */
  public static MyWorksModel newInstance(IRepositoryManager repositoryManager) {
    return new MyWorksModel(repositoryManager);
  }

  @Override
  public MyWorksModel get() {
    // Fields are injected after construction, so they are still null if read inside the
    // MyWorksModel constructor.
    MyWorksModel instance = newInstance(repositoryManagerProvider.get());
    MyWorksModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyWorksModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
