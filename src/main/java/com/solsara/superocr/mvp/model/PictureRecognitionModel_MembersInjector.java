/*
 * Fills the Gson and Application fields of a PictureRecognitionModel that already exists.
 * injectMembers pulls both values from the stored providers, and PictureRecognitionModel_Factory
 * calls the static setters directly right after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PictureRecognitionModel_MembersInjector
    implements MembersInjector<PictureRecognitionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PictureRecognitionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PictureRecognitionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureRecognitionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PictureRecognitionModel instance) {
    // Takes fresh provider values on every call and writes Gson first, then Application, as the
    // factory does.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PictureRecognitionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PictureRecognitionModel instance, Application mApplication) {
    // This direct write compiles because mApplication has package access and the injector is in
    // the same package; the model's resource lookups depend on this field being set.
    instance.mApplication = mApplication;
  }
}
