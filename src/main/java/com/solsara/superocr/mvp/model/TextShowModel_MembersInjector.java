/*
 * Writes the Gson and Application dependencies into an existing TextShowModel by assigning its
 * fields directly, which is why those fields must stay package-private in this package.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TextShowModel_MembersInjector implements MembersInjector<TextShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextShowModel instance) {
    // Each provider is read once per call, with Gson set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set a single field without creating an injector.
   */
  public static void injectMGson(TextShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
