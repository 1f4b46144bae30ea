/*
 * Creates LongTextSpeechModel instances for Dagger by constructing the model with a repository
 * manager, then writing Gson and Application through LongTextSpeechModel_MembersInjector. All
 * three providers are read again on every get call, so each call returns a distinct, fully
 * injected model.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LongTextSpeechModel_Factory implements Factory<LongTextSpeechModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextSpeechModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LongTextSpeechModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongTextSpeechModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. mGson and mApplication are still null on the returned object.
   */
  public static LongTextSpeechModel newInstance(IRepositoryManager repositoryManager) {
    return new LongTextSpeechModel(repositoryManager);
  }

  @Override
  public LongTextSpeechModel get() {
    LongTextSpeechModel instance = newInstance(repositoryManagerProvider.get());
    // These field writes need the instance created above, so their order after newInstance is
    // required.
    LongTextSpeechModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongTextSpeechModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
