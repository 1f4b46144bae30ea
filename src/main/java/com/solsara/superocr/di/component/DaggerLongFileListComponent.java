/*
 * Builds the dependencies of LongFileListFragment. The builder takes the AppComponent and the
 * FragmentView; AppComponent services are fetched on every get, while the LongFileListModel and
 * LongFileListPresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the fragment's mPresenter.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.FragmentView;
import com.solsara.superocr.di.LongFileListComponent;
import com.solsara.superocr.mvp.model.LongFileListModel;
import com.solsara.superocr.mvp.model.LongFileListModel_Factory;
import com.solsara.superocr.mvp.presenter.LongFileListPresenter;
import com.solsara.superocr.mvp.presenter.LongFileListPresenterFactory;
import com.solsara.superocr.mvp.ui.fragment.LongFileListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * State is the single memoized presenter provider; the builder's AppComponent and FragmentView are
 * held by the closures made in initialize. The raw Provider cast there is why the warnings are
 * suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLongFileListComponent implements LongFileListComponent {
    // Error text for the NullPointerException thrown whenever an AppComponent accessor yields null
    // during a get.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private Provider<LongFileListPresenter> presenterProvider;

    // Private; only Builder.build calls it, after checking that both arguments are set.
    private DaggerLongFileListComponent(AppComponent appComponent, FragmentView view) {
        initialize(appComponent, view);
    }

    public static LongFileListComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, FragmentView view) {
        // These lambdas do no caching; every get repeats the AppComponent call and the null check.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // With DoubleCheck, the first get creates a LongFileListModel from the repository manager,
        // Gson and Application, and every later get returns that model.
        Provider<LongFileListModel> modelProvider = DoubleCheck.provider(LongFileListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Order matters here: the presenter factory takes modelProvider, so this line follows it.
        // InstanceFactory supplies the exact FragmentView from the builder, and the presenter is
        // not constructed until its first get.
        presenterProvider = DoubleCheck.provider(LongFileListPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LongFileListFragment fragment) {
        // Uses the fragment member injector, not the activity one. For example, two
        // LongFileListFragment instances injected by one component share one presenter, while a
        // new build creates a separate presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements LongFileListComponent.Builder {
        private AppComponent appComponent;

        private FragmentView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FragmentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LongFileListComponent build() {
            // Throws IllegalStateException if appComponent or view was never called; the setters
            // may come in any order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FragmentView.class);
            return new DaggerLongFileListComponent(appComponent, view);
        }
    }
}
