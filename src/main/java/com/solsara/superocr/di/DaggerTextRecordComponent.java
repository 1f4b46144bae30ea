/*
 * Builds the dependencies of TextRecordFragment. The Builder gathers an AppComponent and a
 * RecyclerPageView, the private constructor links providers in initialize, and inject gives the
 * fragment its presenter. Shared services come from the AppComponent on every request, while the
 * TextRecordModel and TextRecordPresenter are memoized, so one component instance always supplies
 * the same pair. Instances come only from builder().
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.RecyclerPageView;
import com.solsara.superocr.mvp.model.TextRecordModel;
import com.solsara.superocr.mvp.model.TextRecordModel_Factory;
import com.solsara.superocr.mvp.presenter.TextRecordPresenter;
import com.solsara.superocr.mvp.presenter.TextRecordPresenterFactory;
import com.solsara.superocr.mvp.ui.fragment.TextRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the text record presenter and model from the application component.
 */
public final class DaggerTextRecordComponent implements TextRecordComponent {
    /**
     * Every field is assigned once in initialize. The AppComponent-backed providers fetch on each
     * get, while the model and presenter providers keep their first result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<TextRecordModel> textRecordModelProvider;
    private Provider<RecyclerPageView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<TextRecordPresenter> textRecordPresenterProvider;

    /**
     * Callers set appComponent and module on the returned builder, in either order, before build;
     * an unset input makes build throw.
     */
    public static TextRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Resolves the presenter and writes it into the fragment's mPresenter via the base fragment's
     * injector. The first call creates the model and presenter; later calls reuse them.
     */
    private TextRecordFragment injectTextRecordFragment(TextRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, textRecordPresenterProvider.get());
        return fragment;
    }

    private DaggerTextRecordComponent(AppComponent appComponent, RecyclerPageView view) {
        initialize(appComponent, view);
    }

    /**
     * Providers must be created before the factories that take them. So the model's three inputs
     * come first, then the model, then the other presenter inputs, and the presenter last.
     */
    private void initialize(AppComponent appComponent, RecyclerPageView view) {
        repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        // One applicationProvider serves both the model and presenter factories, so the first full
        // resolution asks appComponent.application() twice.
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the model, so all presenter creation through this component shares
        // one TextRecordModel.
        textRecordModelProvider = DoubleCheck.provider(TextRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The RecyclerPageView given to the builder becomes a constant provider, so the presenter
        // always gets that same view object.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // Memoized as well: injecting two fragments with one component instance hands both the
        // same presenter, tied to the single view passed at build time.
        textRecordPresenterProvider = DoubleCheck.provider(TextRecordPresenterFactory.create((Provider) textRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TextRecordFragment fragment) {
        injectTextRecordFragment(fragment);
    }

    /**
     * Each nested provider below forwards one AppComponent accessor without caching, so every get
     * call goes back to the AppComponent.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager manager = appComponent.appManager();
            // A null from the application component fails here immediately as a
            // NullPointerException with this message, instead of reaching the presenter.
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
     * Stores the view and AppComponent until build. Both setters reject null at once and return
     * this so calls can be chained.
     */
    private static final class Builder implements TextRecordComponent.Builder {
        private RecyclerPageView view;
        private AppComponent appComponent;

        @Override
        public TextRecordComponent build() {
            // build throws IllegalStateException naming the first unset type. The view is checked
            // before the AppComponent, so with neither set the message names RecyclerPageView.
            Preconditions.checkBuilderRequirement(view, RecyclerPageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTextRecordComponent(appComponent, view);
        }

        @Override
        public Builder module(RecyclerPageView module) {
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
