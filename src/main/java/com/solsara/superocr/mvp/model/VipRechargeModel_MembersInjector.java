package com.solsara.superocr.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a;

public final class VipRechargeModel_MembersInjector implements b_2<VipRechargeModel> {
  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public VipRechargeModel_MembersInjector(a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<VipRechargeModel> create(a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new VipRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VipRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
