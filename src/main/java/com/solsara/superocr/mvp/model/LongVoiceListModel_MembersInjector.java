/*
 * Sets LongVoiceListModel's package-visible Gson and Application fields. injectMembers takes one
 * value from each provider and passes it to the static setters. LongVoiceListModel_Factory calls
 * those setters directly after constructing a model.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LongVoiceListModel_MembersInjector implements MembersInjector<LongVoiceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVoiceListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongVoiceListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongVoiceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongVoiceListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment: the passed value, even null, replaces the current one.
   */
  public static void injectMGson(LongVoiceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongVoiceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
