/*
 * Builds the presenter for SpeechTextActivity from an AppComponent and a RecordView and injects
 * it. The builder checks both inputs, the constructor runs initialize to link a chain of
 * Providers, and inject pulls the presenter into the activity's mPresenter field. App-wide objects
 * are read from the AppComponent through adapters on every get, while the model and presenter are
 * held by DoubleCheck, so each is created at most once per component instance, on the first
 * inject.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.RecordView;
import com.solsara.superocr.di.SpeechTextComponent;
import com.solsara.superocr.mvp.model.SpeechTextModel;
import com.solsara.superocr.mvp.model.SpeechTextModel_Factory;
import com.solsara.superocr.mvp.presenter.SpeechTextPresenter;
import com.solsara.superocr.mvp.presenter.SpeechTextPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpeechTextComponent implements SpeechTextComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  // Memoized through DoubleCheck: the first get creates the model and later gets reuse it.
  private Provider<SpeechTextModel> speechTextModel;

  // Holds the RecordView passed to the builder; get always yields that same instance.
  private Provider<RecordView> activityModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  // Memoized, so injecting twice through one component gives the same presenter both times.
  private Provider<SpeechTextPresenter> presenter;

  // Only Builder.build calls this, after rejecting null or unset arguments.
  private DaggerSpeechTextComponent(AppComponent appComponent, RecordView module) {

    initialize(appComponent, module);
  }

  public static SpeechTextComponent.Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order because each factory keeps the Provider references it is
  // given; a provider assigned after its consumer would be seen as null. No AppComponent method
  // runs here, only on later gets.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RecordView module) {
    this.repositoryManager =
        new com_solsara_superocr_di_component_SpeechTextComponent_RepositoryManagerProvider(
            appComponent);
    this.gson =
        new com_solsara_superocr_di_component_SpeechTextComponent_GsonProvider(appComponent);
    this.application =
        new com_solsara_superocr_di_component_SpeechTextComponent_ApplicationProvider(appComponent);
    // Depends on the repository manager, Gson and Application providers assigned on the lines
    // above.
    this.speechTextModel =
        DoubleCheck.provider(
            SpeechTextModel_Factory.create(repositoryManager, gson, application));
    // The view comes from the caller, so its instance is wrapped as-is rather than constructed by
    // a factory.
    this.activityModule = InstanceFactory.create(module);
    this.rxErrorHandler =
        new com_solsara_superocr_di_component_SpeechTextComponent_RxErrorHandlerProvider(
            appComponent);
    this.imageLoader =
        new com_solsara_superocr_di_component_SpeechTextComponent_ImageLoaderProvider(
            appComponent);
    this.appManager =
        new com_solsara_superocr_di_component_SpeechTextComponent_AppManagerProvider(
            appComponent);
    // The raw Provider cast drops the model provider's type argument, covered by the class-level
    // suppression; arguments go model, view, error handler, application, image loader, app
    // manager.
    this.presenter =
        DoubleCheck.provider(
            SpeechTextPresenterFactory.create(
                (Provider) speechTextModel,
                activityModule,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  // Public entry point; it ignores the instance injectActivity returns.
  @Override
  public void inject(SpeechTextActivity activity) {
    injectActivity(activity);
  }

  private SpeechTextActivity injectActivity(SpeechTextActivity instance) {
    // The first get triggers the presenter factory, which creates the model and queries the
    // AppComponent through the adapters; subsequent injects return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  // Setters accept calls in any order, each throwing NullPointerException at once on null; a
  // second call replaces the first value.
  private static final class Builder implements SpeechTextComponent.Builder {
    private RecordView module;

    private AppComponent appComponent;

    @Override
    public SpeechTextComponent.Builder setModule(RecordView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SpeechTextComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SpeechTextComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped, so a partly filled
      // builder never reaches the constructor.
      Preconditions.checkBuilderRequirement(module, RecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpeechTextComponent(appComponent, module);
    }
  }

  // Asks appComponent.appManager() anew on every get rather than caching.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_AppManagerProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null return fails here with NullPointerException when the presenter is first built, not
      // when build() runs.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the Application, which both model and presenter receive.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_ApplicationProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds Gson to the model factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_GsonProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the ImageLoader to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_ImageLoaderProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the repository manager to the model factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_RepositoryManagerProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the RxErrorHandler to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_SpeechTextComponent_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_SpeechTextComponent_RxErrorHandlerProvider(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
