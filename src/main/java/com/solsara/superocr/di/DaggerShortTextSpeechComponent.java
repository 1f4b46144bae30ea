/*
 * Builds the presenter for ShortTextSpeechActivity from an AppComponent and a TranslateInputView
 * and injects it. The builder checks both arguments, the constructor runs initialize to link
 * Providers, and inject reads the presenter into the activity's mPresenter field. App-wide objects
 * come from the AppComponent through small adapters that call it on every get, while the model and
 * presenter sit behind DoubleCheck, so one component instance makes each at most once, on the
 * first inject.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.TranslateInputView;
import com.solsara.superocr.mvp.model.ShortTextSpeechModel;
import com.solsara.superocr.mvp.model.ShortTextSpeechModel_Factory;
import com.solsara.superocr.mvp.presenter.ShortTextSpeechPresenter;
import com.solsara.superocr.mvp.presenter.ShortTextSpeechPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.ShortTextSpeechActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShortTextSpeechComponent implements ShortTextSpeechComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  // DoubleCheck-wrapped: created on the first get, then the same model is returned for the rest of
  // this component's life.
  private Provider<ShortTextSpeechModel> shortTextSpeechModel;

  // Holds the TranslateInputView given to the builder; get always returns that same object.
  private Provider<TranslateInputView> activityModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  // Memoized, so repeated inject calls on one component hand out one shared presenter.
  private Provider<ShortTextSpeechPresenter> presenter;

  // Only Builder.build calls this, and it has already rejected null or unset arguments.
  private DaggerShortTextSpeechComponent(AppComponent appComponent, TranslateInputView module) {

    initialize(appComponent, module);
  }

  public static ShortTextSpeechComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field must be assigned before the factory that receives it, because the
  // factories store the Provider reference given at create time; moving a line below its first use
  // would hand them null. Nothing is fetched from the AppComponent here.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TranslateInputView module) {
    this.repositoryManager =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_RepositoryManagerProvider(
            appComponent);
    this.gson =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_GsonProvider(
            appComponent);
    this.application =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_ApplicationProvider(appComponent);
    // Uses the repository manager, Gson and Application providers set just above.
    this.shortTextSpeechModel = DoubleCheck.provider(ShortTextSpeechModel_Factory.create(repositoryManager, gson, application));
    // The view is supplied from outside, so its instance is wrapped directly rather than built by
    // a factory.
    this.activityModule = InstanceFactory.create(module);
    this.rxErrorHandler =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_RxErrorHandlerProvider(
            appComponent);
    this.imageLoader =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_ImageLoaderProvider(
            appComponent);
    this.appManager =
        new com_solsara_superocr_di_component_ShortTextSpeechComponent_AppManagerProvider(
            appComponent);
    // The raw cast drops the model provider's type argument, which the class-level rawtypes and
    // unchecked suppression covers; argument order is model, view, error handler, application,
    // image loader, app manager.
    this.presenter = DoubleCheck.provider(ShortTextSpeechPresenterFactory.create((Provider) shortTextSpeechModel, activityModule, rxErrorHandler, application, imageLoader, appManager));
  }

  // Public entry point; the returned instance from injectActivity is ignored.
  @Override
  public void inject(ShortTextSpeechActivity activity) {
    injectActivity(activity);
  }

  private ShortTextSpeechActivity injectActivity(ShortTextSpeechActivity instance) {
    // The first get runs the presenter factory, which builds the model and pulls the app-wide
    // objects through the adapters; a later inject reuses the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  // Setters may run in either order, and each throws NullPointerException at once on null; a
  // repeated call overwrites the earlier value.
  private static final class Builder implements ShortTextSpeechComponent.Builder {
    private TranslateInputView module;

    private AppComponent appComponent;

    @Override
    public ShortTextSpeechComponent.Builder setModule(TranslateInputView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ShortTextSpeechComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShortTextSpeechComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called, so
      // the constructor never sees an unset argument.
      Preconditions.checkBuilderRequirement(module, TranslateInputView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShortTextSpeechComponent(appComponent, module);
    }
  }

  // Defers to appComponent.appManager() on each get instead of storing the result.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null AppManager fails here with NullPointerException when the presenter is first built,
      // rather than at build().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same deferring pattern for the Application, used by both the model and the presenter.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds Gson to the model factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the ImageLoader to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the repository manager to the model factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the RxErrorHandler to the presenter factory only.
  @SuppressWarnings("unchecked")
  private static class com_solsara_superocr_di_component_ShortTextSpeechComponent_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_solsara_superocr_di_component_ShortTextSpeechComponent_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
