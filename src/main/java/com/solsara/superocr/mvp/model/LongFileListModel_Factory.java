/*
 * Creates LongFileListModel instances for Dagger. It passes the repository manager to the
 * constructor, then sets Gson and Application through LongFileListModel_MembersInjector. Each get
 * call reads fresh values from all three providers and returns a new model; nothing is stored
 * between calls.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LongFileListModel_Factory implements Factory<LongFileListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongFileListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LongFileListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongFileListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. The two injected fields remain null until the injector methods
   * are applied.
   */
  public static LongFileListModel newInstance(IRepositoryManager repositoryManager) {
    return new LongFileListModel(repositoryManager);
  }

  @Override
  public LongFileListModel get() {
    LongFileListModel instance = newInstance(repositoryManagerProvider.get());
    // Field writes must come after construction because they target the newly created instance.
    LongFileListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongFileListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
