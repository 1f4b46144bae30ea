/*
 * Writes the Gson and Application fields into a PictureLiteracyModel that has already been built.
 * injectMembers draws both values from the stored providers, and PictureLiteracyModel_Factory
 * reuses the static setters right after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PictureLiteracyModel_MembersInjector
    implements MembersInjector<PictureLiteracyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureLiteracyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureLiteracyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureLiteracyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureLiteracyModel instance) {
    // Reads each provider anew per call and assigns Gson before Application, matching the
    // factory's order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PictureLiteracyModel instance, Gson mGson) {
    // This assignment compiles because mGson has package access and the injector lives in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureLiteracyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
