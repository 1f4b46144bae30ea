/*
 * Builds VipRechargeModel instances for dependency injection. get() takes the repository manager
 * from its provider to construct the model, then fills the Gson and Application fields through the
 * static setters of VipRechargeModel_MembersInjector. create() only wraps the three providers, and
 * newInstance() constructs a model without any field injection.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VipRechargeModel_Factory implements Factory<VipRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipRechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipRechargeModel get() {
    // Construction has to come first because the two setter calls below need an existing instance.
    // Each get() asks every provider again, so whether models share a Gson or Application depends
    // on the providers passed in.
    VipRechargeModel instance = new VipRechargeModel(repositoryManagerProvider.get());
    VipRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipRechargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay as the constructor leaves them
   * unless the caller sets them.
   */
  public static VipRechargeModel newInstance(IRepositoryManager repositoryManager) {
    return new VipRechargeModel(repositoryManager);
  }
}
