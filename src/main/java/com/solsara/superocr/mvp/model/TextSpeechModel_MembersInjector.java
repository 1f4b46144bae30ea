/*
 * Fills the Gson and Application fields of an already constructed TextSpeechModel by plain
 * assignment. This works only because those fields are package-private and share this package.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TextSpeechModel_MembersInjector implements MembersInjector<TextSpeechModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextSpeechModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextSpeechModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextSpeechModel instance) {
    // Pulls one value from each provider per call and assigns Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters let the factory inject single fields without holding an injector instance.
   */
  public static void injectMGson(TextSpeechModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextSpeechModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
