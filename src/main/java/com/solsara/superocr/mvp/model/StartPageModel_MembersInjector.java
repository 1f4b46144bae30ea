/*
 * Sets mGson and mApplication on a StartPageModel after it has been constructed. Each
 * injectMembers call takes a value from each stored provider and passes it to the static setter.
 * The factory calls those setters too, so both injection paths write the fields the same way.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StartPageModel_MembersInjector implements MembersInjector<StartPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartPageModel instance) {
    // Gson is set first, then Application. A null from either provider is kept because the setters
    // do not check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StartPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
