package com.solsara.superocr.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a;

public final class WordListModel_Factory implements b_2<WordListModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public WordListModel_Factory(a<IRepositoryManager> repositoryManagerProvider,
      a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WordListModel get() {
    WordListModel instance = new WordListModel(repositoryManagerProvider.get());
    WordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WordListModel_Factory create(
      a<IRepositoryManager> repositoryManagerProvider, a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new WordListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WordListModel newInstance(IRepositoryManager repositoryManager) {
    return new WordListModel(repositoryManager);
  }
}
