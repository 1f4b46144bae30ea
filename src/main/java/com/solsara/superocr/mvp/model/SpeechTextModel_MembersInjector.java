/*
 * Fills mGson and mApplication on a SpeechTextModel that already exists. injectMembers pulls one
 * value from each stored provider per call and passes it to the matching static setter. The
 * factory calls those same setters, so both paths set the fields in the same order.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SpeechTextModel_MembersInjector implements MembersInjector<SpeechTextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpeechTextModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpeechTextModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpeechTextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpeechTextModel instance) {
    // Gson is set before Application. A null from a provider is stored as is because neither
    // setter checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SpeechTextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpeechTextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
