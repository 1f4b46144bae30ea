/*
 * Supplies TextSpeechResultModel instances. Each one is built with the repository manager and then
 * receives Gson and Application through TextSpeechResultModel_MembersInjector. The providers are
 * saved by the constructor and asked for new values each time get() runs.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TextSpeechResultModel_Factory implements Factory<TextSpeechResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextSpeechResultModel get() {
    // get() keeps no cached model, so every call constructs a new one. Field injection follows
    // construction, with Gson assigned before Application, and the constructor cannot depend on
    // either field.
    TextSpeechResultModel instance = newInstance(repositoryManagerProvider.get());
    TextSpeechResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextSpeechResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the same three providers in the same order.
   */
  public static TextSpeechResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextSpeechResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor alone. mGson and mApplication are left null for a later
   * injection step.
   */
  public static TextSpeechResultModel newInstance(IRepositoryManager repositoryManager) {
    return new TextSpeechResultModel(repositoryManager);
  }
}
