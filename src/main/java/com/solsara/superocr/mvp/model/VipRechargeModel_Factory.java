package com.solsara.superocr.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.a.a;

public final class VipRechargeModel_Factory implements b_2<VipRechargeModel> {
  private final a<IRepositoryManager> repositoryManagerProvider;

  private final a<Gson> mGsonProvider;

  private final a<Application> mApplicationProvider;

  public VipRechargeModel_Factory(a<IRepositoryManager> repositoryManagerProvider,
      a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipRechargeModel get() {
    VipRechargeModel instance = new VipRechargeModel(repositoryManagerProvider.get());
    VipRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipRechargeModel_Factory create(
      a<IRepositoryManager> repositoryManagerProvider, a<Gson> mGsonProvider,
      a<Application> mApplicationProvider) {
    return new VipRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VipRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new VipRechargeModel(repositoryManager);
  }
}
