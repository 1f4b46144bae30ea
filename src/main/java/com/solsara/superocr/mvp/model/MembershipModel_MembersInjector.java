/*
 * Injects MembershipModel's Gson and Application fields: injectMembers pulls one value from each
 * provider and passes it to a static setter, and the factory calls those same setters after
 * construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MembershipModel_MembersInjector implements MembersInjector<MembershipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MembershipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MembershipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MembershipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MembershipModel instance) {
    // The providers are asked for new values on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment needs the field to stay package-private and in this package; making it
   * private would stop this from compiling.
   */
  public static void injectMGson(MembershipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MembershipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
