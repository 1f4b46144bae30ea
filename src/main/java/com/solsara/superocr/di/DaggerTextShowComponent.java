/*
 * Builds the dependencies of TextShowActivity. The Builder collects an AppComponent and an
 * TextShowView, the private constructor wires providers in initialize, and inject places the
 * presenter into the activity. Shared services are pulled from the AppComponent on demand, while
 * the TextShowModel and TextShowPresenter are memoized, so a single component instance always
 * returns the same pair. Obtain instances only through builder().
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.TextShowView;
import com.solsara.superocr.mvp.model.TextShowModel;
import com.solsara.superocr.mvp.model.TextShowModel_Factory;
import com.solsara.superocr.mvp.presenter.TextShowPresenter;
import com.solsara.superocr.mvp.presenter.TextShowPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the text show presenter and model from the application component.
 */
public final class DaggerTextShowComponent implements TextShowComponent {
    /**
     * Fields are filled exactly once by initialize. AppComponent-backed providers fetch on every
     * get, while the model and presenter providers keep their first result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<TextShowModel> textShowModelProvider;
    private Provider<TextShowView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<TextShowPresenter> textShowPresenterProvider;

    /**
     * Callers set appComponent and module on the returned builder, in any order, before build; if
     * either is missing, build throws.
     */
    public static TextShowComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Gets the presenter and assigns it to the activity's mPresenter through the base activity's
     * injector. The first call constructs the model and presenter; subsequent calls reuse them.
     */
    private TextShowActivity injectTextShowActivity(TextShowActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, textShowPresenterProvider.get());
        return activity;
    }

    private DaggerTextShowComponent(AppComponent appComponent, TextShowView view) {
        initialize(appComponent, view);
    }

    /**
     * Order matters: each provider must exist before the factory that takes it is created. So the
     * model's inputs come first, then the model, then the remaining presenter inputs, then the
     * presenter.
     */
    private void initialize(AppComponent appComponent, TextShowView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        // The same applicationProvider goes to both factories, so a first full resolution calls
        // appComponent.application() twice.
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the model, so every presenter built via this component uses one
        // TextShowModel.
        textShowModelProvider = DoubleCheck.provider(TextShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the TextShowView from the builder as a constant provider, so the presenter always
        // gets exactly that view object.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // Memoized too: two activities injected through one component instance receive the same
        // presenter, bound to the one TextShowView supplied at build time.
        textShowPresenterProvider = DoubleCheck.provider(TextShowPresenterFactory.create((Provider) textShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TextShowActivity activity) {
        injectTextShowActivity(activity);
    }

    /**
     * Each nested provider below wraps one AppComponent accessor without caching, so each get call
     * asks the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager manager = appComponent.appManager();
            // A null from the application component stops here with a NullPointerException
            // carrying this message, before it can reach the presenter.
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
     * Keeps the view and AppComponent until build. Both setters reject null immediately and return
     * this for chaining.
     */
    private static final class Builder implements TextShowComponent.Builder {
        private TextShowView view;
        private AppComponent appComponent;

        @Override
        public TextShowComponent build() {
            // build throws IllegalStateException naming the first missing type. The view is
            // checked first, so if neither was set the message names TextShowView.
            Preconditions.checkBuilderRequirement(view, TextShowView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTextShowComponent(appComponent, view);
        }

        @Override
        public Builder module(TextShowView module) {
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
