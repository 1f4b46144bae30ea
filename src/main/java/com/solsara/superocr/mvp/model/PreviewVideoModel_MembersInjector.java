/*
 * Sets the Gson and Application fields of a PreviewVideoModel that has already been constructed.
 * injectMembers gets both values from the stored providers, and PreviewVideoModel_Factory calls
 * the same static setters directly after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PreviewVideoModel_MembersInjector
    implements MembersInjector<PreviewVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreviewVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreviewVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreviewVideoModel instance) {
    // Asks the providers again on every call and assigns Gson before Application, the same order
    // the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PreviewVideoModel instance, Gson mGson) {
    // This direct write compiles because mGson has package access and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreviewVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
