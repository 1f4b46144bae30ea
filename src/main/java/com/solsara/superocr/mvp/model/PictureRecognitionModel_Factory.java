/*
 * Creates PictureRecognitionModel instances for Dagger. get() constructs the model with the
 * repository manager provider's value. It then injects Gson and Application through
 * PictureRecognitionModel_MembersInjector, which matters because getLanguageList reads string
 * resources through the injected Application.
 */
package com.solsara.superocr.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PictureRecognitionModel_Factory implements Factory<PictureRecognitionModel> {
  /**
   * Supplies the constructor argument; the remaining two providers are used only after
   * construction, for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public PictureRecognitionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PictureRecognitionModel get() {
    // A new model is created per call; mApplication is set just after this line, before the model
    // is returned, so callers of getLanguageList get a usable instance.
    PictureRecognitionModel instance = new PictureRecognitionModel(repositoryManagerProvider.get());
    PictureRecognitionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PictureRecognitionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PictureRecognitionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PictureRecognitionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection; mApplication stays null until an injector runs,
   * so getLanguageList cannot work before that.
   */
  public static PictureRecognitionModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureRecognitionModel(repositoryManager);
  }
}
