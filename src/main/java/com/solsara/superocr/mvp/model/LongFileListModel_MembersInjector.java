/*
 * Fills LongFileListModel's package-visible Gson and Application fields. injectMembers gets one
 * value from each provider and forwards it to the static setters. LongFileListModel_Factory uses
 * those setters directly after building a model.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LongFileListModel_MembersInjector implements MembersInjector<LongFileListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongFileListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongFileListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongFileListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongFileListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment: the field takes whatever value is passed, null included.
   */
  public static void injectMGson(LongFileListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongFileListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
