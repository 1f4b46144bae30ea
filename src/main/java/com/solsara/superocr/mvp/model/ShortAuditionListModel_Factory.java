/*
 * Builds a ShortAuditionListModel in two steps. newInstance constructs it with the repository
 * manager, then get sets mGson and mApplication through the members injector's static setters.
 * Each get call asks all three providers again and returns a new object, so any sharing comes from
 * the providers or the scope and not from this class. create only stores the providers.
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
public final class ShortAuditionListModel_Factory implements Factory<ShortAuditionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortAuditionListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortAuditionListModel get() {
    // The object must be constructed first because the setters need an instance. Until both
    // setters have run, its mGson and mApplication are still null.
    ShortAuditionListModel instance = newInstance(repositoryManagerProvider.get());
    ShortAuditionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortAuditionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortAuditionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortAuditionListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Does no field injection, so a model made this way keeps null mGson and mApplication unless the
  // caller sets them.
  public static ShortAuditionListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShortAuditionListModel(repositoryManager);
  }
}
