/*
 * Builds the dependencies of MainActivity. The builder takes the AppComponent and the MainView;
 * AppComponent services are fetched on every get, while the MainModel and MainPresenter are
 * memoized, so one component instance always yields the same pair. inject hands the presenter to
 * the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.MainView;
import com.solsara.superocr.mvp.model.MainModel;
import com.solsara.superocr.mvp.model.MainModel_Factory;
import com.solsara.superocr.mvp.presenter.MainPresenter;
import com.solsara.superocr.mvp.presenter.MainPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast passed to MainPresenterFactory in initialize is why these warnings are
 * suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
    // Message for the NullPointerException raised when an AppComponent method returns null; each
    // provider get repeats this check.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Written once by initialize during construction and only read afterwards by inject.
    private Provider<MainPresenter> presenterProvider;

    // Private and called only from build, so appComponent and view have already passed their
    // checks.
    private DaggerMainComponent(AppComponent appComponent, MainView view) {
        initialize(appComponent, view);
    }

    // Each call gives a new Builder with no fields set.
    public static MainComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, MainView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        // Every get on this provider calls appComponent.gson() afresh, with no caching at this
        // level.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // MainModel_Factory receives the repository, Gson and application providers; DoubleCheck
        // makes the first get build MainModel and later gets reuse it.
        Provider<MainModel> modelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The MainView is wrapped as a single-instance provider; the same applicationProvider is
        // used here and by the model factory.
        presenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        // Every injection through this component receives the same memoized MainPresenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;

        private MainView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MainView view) {
            // Null throws NullPointerException immediately; calling view again overwrites the
            // earlier one.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MainComponent build() {
            // Unset requirements throw IllegalStateException naming the missing class; repeated
            // builds give independent components and presenters.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MainView.class);
            return new DaggerMainComponent(appComponent, view);
        }
    }
}
