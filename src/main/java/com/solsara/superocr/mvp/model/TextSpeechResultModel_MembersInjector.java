/*
 * Sets the Gson and Application fields on a TextSpeechResultModel after it exists, using direct
 * field writes. This relies on those fields being package-private within this package.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TextSpeechResultModel_MembersInjector implements MembersInjector<TextSpeechResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextSpeechResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextSpeechResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextSpeechResultModel instance) {
    // Asks each provider for one value per call, then assigns Gson followed by Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The factory calls these static setters directly, so no injector instance is needed to inject
   * one field.
   */
  public static void injectMGson(TextSpeechResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextSpeechResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
