/*
 * Fills mGson and mApplication on a TextRecordModel that already exists. injectMembers takes one
 * value from each stored provider per call and passes it to the matching static setter. The
 * factory uses those same setters, so both paths set the fields the same way.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TextRecordModel_MembersInjector implements MembersInjector<TextRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TextRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TextRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TextRecordModel instance) {
    // Gson is injected before Application. A null from a provider is stored unchanged because
    // neither setter checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TextRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TextRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
