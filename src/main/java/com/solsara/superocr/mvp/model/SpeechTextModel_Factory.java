/*
 * Produces SpeechTextModel objects in two steps. newInstance builds one with the repository
 * manager, then get sets mGson and mApplication through the members injector's static setters.
 * Each get call queries all three providers again and returns a new instance, so any reuse depends
 * on the providers or the scope. create only stores the providers.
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
public final class SpeechTextModel_Factory implements Factory<SpeechTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpeechTextModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpeechTextModel get() {
    // The instance must be constructed before the setters run. Its fields stay null until both
    // setters have been called.
    SpeechTextModel instance = newInstance(repositoryManagerProvider.get());
    SpeechTextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpeechTextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SpeechTextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpeechTextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so mGson and mApplication remain null until the
  // caller sets them.
  public static SpeechTextModel newInstance(IRepositoryManager repositoryManager) {
    return new SpeechTextModel(repositoryManager);
  }
}
