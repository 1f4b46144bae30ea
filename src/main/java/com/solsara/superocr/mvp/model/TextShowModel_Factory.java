/*
 * Builds a TextShowModel in two steps. It first constructs the model with the repository manager,
 * then writes the model's Gson and Application fields through TextShowModel_MembersInjector. The
 * three providers are captured once and read again on every get().
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TextShowModel_Factory implements Factory<TextShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TextShowModel get() {
    // Each get() creates a new model and asks each provider again, because this factory holds no
    // instance of its own. Injection runs after the constructor, so the constructor cannot use
    // mGson or mApplication.
    TextShowModel instance = newInstance(repositoryManagerProvider.get());
    TextShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TextShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here keeps null mGson and mApplication until
   * something injects them.
   */
  public static TextShowModel newInstance(IRepositoryManager repositoryManager) {
    return new TextShowModel(repositoryManager);
  }
}
