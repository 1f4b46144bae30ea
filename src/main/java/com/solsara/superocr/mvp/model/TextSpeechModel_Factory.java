/*
 * Produces TextSpeechModel instances. The constructor receives the repository manager, and
 * TextSpeechModel_MembersInjector then fills the Gson and Application fields. The providers are
 * stored in the constructor and queried anew for each model.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TextSpeechModel_Factory implements Factory<TextSpeechModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextSpeechModel get() {
    // A fresh model comes from every get(), because nothing is cached here. Its fields are
    // assigned only after construction finishes, Gson first, then Application.
    TextSpeechModel instance = newInstance(repositoryManagerProvider.get());
    TextSpeechModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextSpeechModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. It is kept as a static entry point so callers can build the
   * factory without new.
   */
  public static TextSpeechModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextSpeechModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection, so mGson and mApplication remain null on the
   * returned model.
   */
  public static TextSpeechModel newInstance(IRepositoryManager repositoryManager) {
    return new TextSpeechModel(repositoryManager);
  }
}
