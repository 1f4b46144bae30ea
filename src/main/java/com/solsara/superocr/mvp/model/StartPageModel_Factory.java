/*
 * Creates StartPageModel instances. get builds one through newInstance with the repository
 * manager, then sets mGson and mApplication through the members injector's static setters. Each
 * get call asks all three providers again and returns a new object, so any sharing comes from the
 * providers or the activity scope. create only stores the providers.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartPageModel_Factory implements Factory<StartPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartPageModel get() {
    // Construction comes first because the setters need an instance. Until they run, both fields
    // are null.
    StartPageModel instance = newInstance(repositoryManagerProvider.get());
    StartPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so its mGson and mApplication stay null unless the
  // caller sets them.
  public static StartPageModel newInstance(IRepositoryManager repositoryManager) {
    return new StartPageModel(repositoryManager);
  }
}
