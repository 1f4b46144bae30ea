/*
 * Builds a ContactUsPresenter for Dagger. The model and view go in through the constructor, and
 * then the four framework fields are set by the static setters of
 * ContactUsPresenterMembersInjector. get() makes a new presenter on every call and takes one value
 * from each of its six providers, so any sharing of instances comes from how those providers are
 * bound. create builds the factory from the same six providers, in the same order as the
 * constructor.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.solsara.superocr.contract.ContactUsView;
import com.solsara.superocr.contract.ContactUsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactUsPresenterFactory implements Factory<ContactUsPresenter> {
  private final Provider<ContactUsContract> contactsModelProvider;

  private final Provider<ContactUsView> contactsRootProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactUsPresenterFactory(
      Provider<ContactUsContract> contactsModelProvider, Provider<ContactUsView> contactsRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.contactsModelProvider = contactsModelProvider;
    this.contactsRootProvider = contactsRootProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContactUsPresenter get() {
    // Construction comes first, so the presenter's constructor sees only the model and view; the
    // four fields set below are still null while it runs.
    ContactUsPresenter instance = new ContactUsPresenter(contactsModelProvider.get(), contactsRootProvider.get());
    // Field setters run in a fixed order after construction, and the fully filled instance is
    // returned only after all four have run.
    ContactUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ContactUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ContactUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ContactUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ContactUsPresenterFactory create(
      Provider<ContactUsContract> contactsModelProvider, Provider<ContactUsView> contactsRootProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Passes the six providers through unchanged, in the constructor's parameter order.
    return new ContactUsPresenterFactory(contactsModelProvider, contactsRootProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
