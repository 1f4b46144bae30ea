/*
 * Sets the mGson and mApplication fields on a VipRechargeModel that already exists.
 * injectMembers() reads each provider once per call and passes the value to the matching static
 * setter. VipRechargeModel_Factory.get() calls the same setters directly after construction, so
 * both routes fill the fields the same way.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VipRechargeModel_MembersInjector implements MembersInjector<VipRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipRechargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipRechargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectMGson(VipRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
