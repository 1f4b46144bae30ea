/*
 * Creates ShortTextSpeechModel instances for Dagger. get calls newInstance with the repository
 * manager, then sets mGson and mApplication through the members injector's static setters. Every
 * get call pulls all three providers again and builds a new model; any reuse depends on the
 * providers or the scope. create only stores the three providers.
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
public final class ShortTextSpeechModel_Factory implements Factory<ShortTextSpeechModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortTextSpeechModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortTextSpeechModel get() {
    // The model has to exist before the setters can write to it, so construction comes first. Its
    // two fields stay null until both setters finish.
    ShortTextSpeechModel instance = newInstance(repositoryManagerProvider.get());
    ShortTextSpeechModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortTextSpeechModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortTextSpeechModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortTextSpeechModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without injecting fields, so mGson and mApplication stay null unless the
  // caller fills them.
  public static ShortTextSpeechModel newInstance(IRepositoryManager repositoryManager) {
    return new ShortTextSpeechModel(repositoryManager);
  }
}
