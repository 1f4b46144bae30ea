/*
 * Fills mGson and mApplication on a ShortAuditionListModel after it has been constructed. Each
 * injectMembers call takes one value from each stored provider and passes it to the matching
 * static setter. The factory calls those same setters directly, so both paths put values into the
 * fields the same way.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShortAuditionListModel_MembersInjector implements MembersInjector<ShortAuditionListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortAuditionListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortAuditionListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortAuditionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortAuditionListModel instance) {
    // Gson is injected before Application. Neither setter checks for null, so a null from a
    // provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortAuditionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortAuditionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
