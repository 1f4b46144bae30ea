/*
 * Builds TextRecordModel instances for Dagger. get constructs one through newInstance with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. Every get call pulls all three providers again and returns a new object, so any reuse
 * depends on the providers or the fragment scope. create only stores the providers.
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
public final class TextRecordModel_Factory implements Factory<TextRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextRecordModel get() {
    // The instance must exist before the setters can write to it. Its fields stay null until both
    // setters have run.
    TextRecordModel instance = newInstance(repositoryManagerProvider.get());
    TextRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TextRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Makes the model without field injection, so mGson and mApplication stay null until the caller
  // sets them.
  public static TextRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new TextRecordModel(repositoryManager);
  }
}
