/*
 * Builds the dependencies of HomeFragment. The builder takes the AppComponent and the FileListView;
 * AppComponent services are fetched on every get, while the HomeModel and HomePresenter are
 * memoized, so one component instance always yields the same pair. inject hands the presenter to
 * the fragment's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.FileListView;
import com.solsara.superocr.mvp.model.HomeModel;
import com.solsara.superocr.mvp.model.HomeModel_Factory;
import com.solsara.superocr.mvp.presenter.HomePresenter;
import com.solsara.superocr.mvp.presenter.HomePresenterFactory;
import com.solsara.superocr.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions exist for the raw Provider cast passed to HomePresenterFactory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
    // Text of the NullPointerException raised when an AppComponent accessor returns null, checked
    // on each provider get rather than once at build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Filled by initialize from the constructor, before any call to inject is possible.
    private Provider<HomePresenter> presenterProvider;

    // Reached only through build, which has already checked that both arguments were supplied.
    private DaggerHomeComponent(AppComponent appComponent, FileListView view) {
        initialize(appComponent, view);
    }

    // Each call starts a new Builder with no AppComponent and no view set.
    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, FileListView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        // Gson is needed by HomeModel_Factory, so this component, unlike the AboutUs one, looks it
        // up from the AppComponent.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // HomeModel_Factory receives the providers themselves, not their values, and the shared
        // applicationProvider feeds both the model and the presenter.
        Provider<HomeModel> modelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view goes in as a fixed-instance provider, so the presenter receives exactly the
        // FileListView object handed to setModule.
        presenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Uses the fragment injector rather than the activity one; every fragment injected by this
        // component receives the same memoized presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;

        private FileListView view;

        @Override
        public Builder setComponent(AppComponent appComponent) {
            // A null AppComponent fails here with NullPointerException; a repeat call overwrites
            // the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(FileListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HomeComponent build() {
            // Missing setter calls throw IllegalStateException here; each successful build creates
            // a fresh component with its own HomeModel and HomePresenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FileListView.class);
            return new DaggerHomeComponent(appComponent, view);
        }
    }
}
