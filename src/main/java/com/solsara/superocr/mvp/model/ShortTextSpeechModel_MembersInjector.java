/*
 * Sets mGson and mApplication on a ShortTextSpeechModel that has already been built. injectMembers
 * takes one value from each stored provider per call and passes it to the static setter. The
 * factory calls those same setters directly, so both injection paths write the fields the same
 * way.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShortTextSpeechModel_MembersInjector implements MembersInjector<ShortTextSpeechModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortTextSpeechModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortTextSpeechModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortTextSpeechModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortTextSpeechModel instance) {
    // Gson is set first, then Application. A null from either provider is stored unchanged because
    // the setters do not check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortTextSpeechModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortTextSpeechModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
