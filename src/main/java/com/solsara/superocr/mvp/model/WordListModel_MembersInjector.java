package com.solsara.superocr.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a;

public final class WordListModel_MembersInjector implements b_2<WordListModel> {
  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public WordListModel_MembersInjector(a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<WordListModel> create(a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new WordListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WordListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WordListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WordListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
