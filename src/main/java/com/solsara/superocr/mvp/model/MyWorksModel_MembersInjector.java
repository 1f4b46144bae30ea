/*
 * Populates MyWorksModel's Gson and Application fields: injectMembers reads each provider once per
 * call and passes the value to a static setter shared with the factory.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyWorksModel_MembersInjector implements MembersInjector<MyWorksModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWorksModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyWorksModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWorksModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyWorksModel instance) {
    // New values are requested from the providers on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Relies on the field being package-private and in this package; changing its visibility breaks
   * this assignment.
   */
  public static void injectMGson(MyWorksModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyWorksModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
