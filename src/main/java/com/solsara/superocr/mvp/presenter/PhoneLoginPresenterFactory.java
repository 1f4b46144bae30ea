/*
 * Builds a PhoneLoginPresenter for Dagger. A SignUpModel and a PhoneLoginView go in through the
 * constructor, and the static setters of PhoneLoginPresenterMembersInjector then set the four
 * framework fields. Every call to get() creates a new presenter and reads each of the six
 * providers once. Whether presenters share dependencies therefore depends on the providers' own
 * scoping. create is a static shortcut that takes the same six providers in constructor order.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.PhoneLoginView;
import com.solsara.superocr.contract.SignUpModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
  private final Provider<SignUpModel> phoneModelProvider;

  private final Provider<PhoneLoginView> phoneRootProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneLoginPresenterFactory(
      Provider<SignUpModel> phoneModelProvider, Provider<PhoneLoginView> phoneRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.phoneModelProvider = phoneModelProvider;
    this.phoneRootProvider = phoneRootProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // The model and view are fixed at construction; the fields filled next are null for as long as
    // the constructor runs.
    PhoneLoginPresenter instance = new PhoneLoginPresenter(phoneModelProvider.get(), phoneRootProvider.get());
    // The four setters run in the same order as the injector's injectMembers, so a presenter built
    // here ends with the same fields set.
    PhoneLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhoneLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhoneLoginPresenterFactory create(
      Provider<SignUpModel> phoneModelProvider, Provider<PhoneLoginView> phoneRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Hands the six providers on unchanged and in the same order.
    return new PhoneLoginPresenterFactory(phoneModelProvider, phoneRootProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
