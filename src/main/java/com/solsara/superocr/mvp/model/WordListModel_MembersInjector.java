/*
 * Fills the mGson and mApplication fields of a WordListModel that has already been built.
 * injectMembers() pulls one value from each provider and hands it to the static setter for that
 * field. WordListModel_Factory.get() reuses those setters right after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WordListModel_MembersInjector implements MembersInjector<WordListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WordListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WordListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WordListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WordListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly with no checks, so passing null clears the field.
   */
  public static void injectMGson(WordListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WordListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
