/*
 * Creates WordListModel instances for injection. get() constructs the model from the repository
 * manager provider and then sets mGson and mApplication through WordListModel_MembersInjector, so
 * every model it returns has both fields filled. create() packages the three providers into a
 * factory, and newInstance() returns a bare model with neither field injected.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WordListModel_Factory implements Factory<WordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WordListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WordListModel get() {
    // Fields can only be injected after the constructor returns. Each get() call asks all three
    // providers again rather than caching their values.
    WordListModel instance = new WordListModel(repositoryManagerProvider.get());
    WordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WordListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication are left as the constructor sets
   * them.
   */
  public static WordListModel newInstance(IRepositoryManager repositoryManager) {
    return new WordListModel(repositoryManager);
  }
}
