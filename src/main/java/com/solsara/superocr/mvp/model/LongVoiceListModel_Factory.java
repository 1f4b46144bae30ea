/*
 * Creates LongVoiceListModel instances for Dagger in two steps: construction with the repository
 * manager, then field injection of Gson and Application through
 * LongVoiceListModel_MembersInjector. Every get call reads all three providers again and returns a
 * separate model, so nothing is cached here.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LongVoiceListModel_Factory implements Factory<LongVoiceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVoiceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LongVoiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongVoiceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. The Gson and Application fields are null until the injector sets
   * them.
   */
  public static LongVoiceListModel newInstance(IRepositoryManager repositoryManager) {
    return new LongVoiceListModel(repositoryManager);
  }

  @Override
  public LongVoiceListModel get() {
    LongVoiceListModel instance = newInstance(repositoryManagerProvider.get());
    // Must follow construction, since both writes go into the instance just created.
    LongVoiceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongVoiceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
