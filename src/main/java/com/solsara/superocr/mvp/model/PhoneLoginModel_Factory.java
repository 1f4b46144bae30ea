/*
 * Creates PhoneLoginModel instances for Dagger. get() builds the model from the repository manager
 * provider. It then injects the Gson and Application fields through
 * PhoneLoginModel_MembersInjector's static methods, so register can run on the returned object.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  /**
   * Feeds the constructor; the other two providers are read only for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public PhoneLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // A new model is built on every call, and its fields are filled only after construction, so
    // the constructor never sees them.
    PhoneLoginModel instance = new PhoneLoginModel(repositoryManagerProvider.get());
    PhoneLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneLoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone and skips field injection, so mGson and mApplication stay unset
   * until an injector runs.
   */
  public static PhoneLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneLoginModel(repositoryManager);
  }
}
