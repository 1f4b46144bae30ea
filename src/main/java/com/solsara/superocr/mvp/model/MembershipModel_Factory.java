/*
 * Dagger Factory for MembershipModel: each get() builds a fresh instance from the repository
 * manager provider, then sets its Gson and Application fields through
 * MembershipModel_MembersInjector's static setters. It caches nothing, so any sharing of one
 * instance has to come from the component around it.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MembershipModel_Factory implements Factory<MembershipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MembershipModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembershipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MembershipModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; code that calls it alone must set the two fields itself.
   */
  public static MembershipModel newInstance(IRepositoryManager repositoryManager) {
    return new MembershipModel(repositoryManager);
  }

  @Override
  public MembershipModel get() {
    // Construction comes first and field injection second, so the MembershipModel constructor must
    // not rely on mGson or mApplication.
    MembershipModel instance = newInstance(repositoryManagerProvider.get());
    MembershipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MembershipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
