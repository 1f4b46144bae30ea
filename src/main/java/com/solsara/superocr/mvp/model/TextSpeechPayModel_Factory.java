/*
 * Creates TextSpeechPayModel objects. It calls the constructor with the repository manager, then
 * injects Gson and Application through TextSpeechPayModel_MembersInjector's static setters. Each
 * of the three providers is kept for the factory's lifetime and consulted again whenever a model
 * is requested.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TextSpeechPayModel_Factory implements Factory<TextSpeechPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextSpeechPayModel get() {
    // Every call yields a new model built from fresh provider values, and this factory stores no
    // instance. The fields are set after the constructor returns, so the constructor must not read
    // them.
    TextSpeechPayModel instance = newInstance(repositoryManagerProvider.get());
    TextSpeechPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextSpeechPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TextSpeechPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextSpeechPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. The returned model's mGson and mApplication stay null until
   * injected.
   */
  public static TextSpeechPayModel newInstance(IRepositoryManager repositoryManager) {
    return new TextSpeechPayModel(repositoryManager);
  }
}
