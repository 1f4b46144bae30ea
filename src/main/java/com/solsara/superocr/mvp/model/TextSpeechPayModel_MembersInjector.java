/*
 * Assigns Gson and Application into a constructed TextSpeechPayModel by setting its fields
 * directly. Those fields therefore need package-private access in this same package.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TextSpeechPayModel_MembersInjector implements MembersInjector<TextSpeechPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextSpeechPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextSpeechPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextSpeechPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextSpeechPayModel instance) {
    // One provider read per dependency on each call. The assignment order is Gson first, then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so TextSpeechPayModel_Factory can set the field directly without building an injector
   * object.
   */
  public static void injectMGson(TextSpeechPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextSpeechPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
