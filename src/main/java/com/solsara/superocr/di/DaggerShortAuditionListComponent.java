/*
 * Builds the presenter for ShortAuditionListActivity from an AppComponent and a
 * ShortAuditionListView and injects it. build() passes both to the constructor, and initialize
 * chains Providers from them: six adapters that read app-wide objects from the AppComponent on each
 * get, a memoized model made from three of them, and a memoized presenter made from the model, the
 * ShortAuditionListView and four more. inject asks the presenter provider for its instance and
 * stores it in the activity's mPresenter field. One component instance creates the model and
 * presenter at most once, on the first inject.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ShortAuditionListView;
import com.solsara.superocr.mvp.model.ShortAuditionListModel;
import com.solsara.superocr.mvp.model.ShortAuditionListModel_Factory;
import com.solsara.superocr.mvp.presenter.ShortAuditionListPresenter;
import com.solsara.superocr.mvp.presenter.ShortAuditionListPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.ShortAuditionListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShortAuditionListComponent implements ShortAuditionListComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  // Wrapped in DoubleCheck, so the first get creates the model and every later get on this
  // component returns that same object.
  private Provider<ShortAuditionListModel> shortAuditionListModel;

  // Holds the ShortAuditionListView given to the builder; every get returns that exact instance.
  private Provider<ShortAuditionListView> activityModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  // Memoized like the model, so two activities injected through one component would share the same
  // presenter.
  private Provider<ShortAuditionListPresenter> presenter;

  // Only Builder.build calls this, after it has rejected null or missing arguments, so initialize
  // captures them without further checks.
  private DaggerShortAuditionListComponent(AppComponent appComponent, ShortAuditionListView module) {

    initialize(appComponent, module);
  }

  public static ShortAuditionListComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each provider field is assigned before any factory that takes it, because the
  // factories keep the Provider reference they are given, and a field that was still null then
  // would stay null inside them. No AppComponent method is called here; values are fetched on the
  // first get.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ShortAuditionListView module) {
    this.repositoryManager =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_RepositoryManagerProvider(
            appComponent);
    this.gson =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_GsonProvider(
            appComponent);
    this.application =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_ApplicationProvider(appComponent);
    // The model needs the repository manager, Gson and Application, so those three fields must
    // already be set above.
    this.shortAuditionListModel = DoubleCheck.provider(ShortAuditionListModel_Factory.create(repositoryManager, gson, application));
    // Wraps the module object itself instead of a factory, because the ShortAuditionListView comes
    // from outside rather than being constructed here.
    this.activityModule = InstanceFactory.create(module);
    this.rxErrorHandler =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_RxErrorHandlerProvider(
            appComponent);
    this.imageLoader =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_ImageLoaderProvider(
            appComponent);
    this.appManager =
        new com_solsara_superocr_di_component_ShortAuditionListComponent_AppManagerProvider(
            appComponent);
    // The raw Provider cast passes the model provider without its type argument, which is why the
    // class suppresses rawtypes and unchecked warnings; arguments follow the order model, view,
    // error handler, application, image loader, app manager.
    this.presenter = DoubleCheck.provider(ShortAuditionListPresenterFactory.create((Provider) shortAuditionListModel, activityModule, rxErrorHandler, application, imageLoader, appManager));
  }

  // Public entry point; it discards the instance that injectActivity returns.
  @Override
  public void inject(ShortAuditionListActivity activity) {
    injectActivity(activity);
  }

  private ShortAuditionListActivity injectActivity(ShortAuditionListActivity instance) {
    // On the first call this get runs the presenter factory, which creates the model and queries
    // the AppComponent through the adapters; a second inject returns the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  // Setters may run in any order and each rejects null at once; calling a setter twice keeps the
  // later value.
  private static final class Builder implements ShortAuditionListComponent.Builder {
    private ShortAuditionListView module;

    private AppComponent appComponent;

    @Override
    public ShortAuditionListComponent.Builder setModule(ShortAuditionListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ShortAuditionListComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShortAuditionListComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called, so a
      // half-filled builder never reaches the constructor.
      Preconditions.checkBuilderRequirement(module, ShortAuditionListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShortAuditionListComponent(appComponent, module);
    }
  }

  // Calls appComponent.appManager() on every get instead of caching the result.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent fails here with NullPointerException when the presenter is
      // first built, not when build() runs.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the Application, which both the model and the presenter receive.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds Gson to the model factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the ImageLoader to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the repository manager, which only the model factory receives.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the RxErrorHandler to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortAuditionListComponent_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortAuditionListComponent_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
