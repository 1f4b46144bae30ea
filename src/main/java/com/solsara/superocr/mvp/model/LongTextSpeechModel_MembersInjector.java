/*
 * Writes Gson and Application into LongTextSpeechModel's package-visible fields. injectMembers
 * reads one value from each provider and hands it to the static setters.
 * LongTextSpeechModel_Factory calls the same setters right after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LongTextSpeechModel_MembersInjector implements MembersInjector<LongTextSpeechModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongTextSpeechModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongTextSpeechModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongTextSpeechModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongTextSpeechModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no checks, so a null argument is stored as null.
   */
  public static void injectMGson(LongTextSpeechModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongTextSpeechModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
