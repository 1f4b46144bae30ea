/*
 * Sets the package-visible Gson and Application fields of a PhoneLoginModel that already exists.
 * injectMembers reads both stored providers, and PhoneLoginModel_Factory calls the static setters
 * directly after construction.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhoneLoginModel_MembersInjector
    implements MembersInjector<PhoneLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneLoginModel instance) {
    // Each call takes fresh values from the providers and writes Gson before Application, the same
    // order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhoneLoginModel instance, Gson mGson) {
    // The direct write compiles because the field has package access and this class is in the same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
