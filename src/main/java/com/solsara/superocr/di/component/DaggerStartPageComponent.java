/*
 * Builds the dependencies of StartPageActivity. The Builder collects an AppComponent and a
 * StartPageView, the constructor chains providers in initialize, and inject hands the activity its
 * presenter. Shared services are fetched from the AppComponent on demand, while the model and
 * presenter are memoized, so one component instance always yields the same pair. The constructor
 * is private, so instances come only from builder().
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.StartPageView;
import com.solsara.superocr.di.StartPageComponent;
import com.solsara.superocr.mvp.model.StartPageModel;
import com.solsara.superocr.mvp.model.StartPageModel_Factory;
import com.solsara.superocr.mvp.presenter.StartPagePresenter;
import com.solsara.superocr.mvp.presenter.StartPagePresenterFactory;
import com.solsara.superocr.mvp.ui.activity.StartPageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the start page presenter and model from the application component.
 */
public final class DaggerStartPageComponent implements StartPageComponent {
    /**
     * Each provider field is set once by initialize and never reassigned. Those backed by
     * AppComponent fetch on every get, while the model and presenter providers keep their first
     * result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StartPageModel> startPageModelProvider;
    private Provider<StartPageView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<StartPagePresenter> startPagePresenterProvider;

    /**
     * Callers set appComponent and module on the returned builder, in any order, before calling
     * build; if either is missing, build throws.
     */
    public static StartPageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Resolves the presenter and stores it in the activity's mPresenter through the base
     * activity's injector. The first call builds the StartPageModel and StartPagePresenter; later
     * calls reuse them.
     */
    private StartPageActivity injectStartPageActivity(StartPageActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, startPagePresenterProvider.get());
        return activity;
    }

    private DaggerStartPageComponent(AppComponent appComponent, StartPageView view) {
        initialize(appComponent, view);
    }

    /**
     * Order matters here: each provider must exist before any factory that receives it is created.
     * So the three model inputs come first, then the model, then the remaining presenter inputs,
     * then the presenter.
     */
    private void initialize(AppComponent appComponent, StartPageView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        // applicationProvider feeds both the model factory and the presenter factory, so a first
        // full resolution calls appComponent.application() twice.
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the factory, so every presenter built from this component shares
        // one StartPageModel.
        startPageModelProvider = DoubleCheck.provider(StartPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the StartPageView given to the builder as a constant provider, so the presenter
        // always receives that exact view object.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // Also memoized: injecting two activities through one component instance gives both the
        // same presenter, bound to the single StartPageView supplied at build time.
        startPagePresenterProvider = DoubleCheck.provider(StartPagePresenterFactory.create((Provider) startPageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StartPageActivity activity) {
        injectStartPageActivity(activity);
    }

    /**
     * Each nested provider below adapts one AppComponent accessor to Provider without caching, so
     * every get call reaches the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager manager = appComponent.appManager();
            // A null from the application component fails here at once with a NullPointerException
            // carrying this message, instead of reaching the presenter.
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader loader = appComponent.imageLoader();
            Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
            return loader;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager manager = appComponent.repositoryManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    /**
     * Holds the two inputs until build. Both setters reject null at once and return this for
     * chaining.
     */
    private static final class Builder implements StartPageComponent.Builder {
        private StartPageView view;
        private AppComponent appComponent;

        @Override
        public StartPageComponent build() {
            // A missing input makes build throw IllegalStateException naming the unset type. The
            // view is checked first, so when neither is set the error names StartPageView.
            Preconditions.checkBuilderRequirement(view, StartPageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStartPageComponent(appComponent, view);
        }

        @Override
        public Builder module(StartPageView module) {
            Preconditions.checkNotNull(module);
            view = module;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
