/*
 * Creates ContactUsModel instances: get builds one with the repository manager, then sets mGson and
 * mApplication. Each get call asks the three providers again and returns a new object.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance, so callers that need a single model must wrap this factory, for example in
 * DoubleCheck.
 */
public final class ContactUsModel_Factory implements Factory<ContactUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactUsModel get() {
    // The two fields are set only after the constructor returns, so code in the ContactUsModel and
    // BaseModel constructors still sees them as null.
    ContactUsModel instance = new ContactUsModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static ContactUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
