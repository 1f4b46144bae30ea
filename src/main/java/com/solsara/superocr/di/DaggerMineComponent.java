/*
 * Builds the dependencies of MineFragment. The builder takes the AppComponent and the
 * ProfileDetailView; AppComponent services are fetched on every get, while the MineModel and
 * MinePresenter are memoized, so one component instance always yields the same pair. inject hands
 * the presenter to the fragment's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ProfileDetailView;
import com.solsara.superocr.mvp.model.MineModel;
import com.solsara.superocr.mvp.model.MineModel_Factory;
import com.solsara.superocr.mvp.presenter.MinePresenter;
import com.solsara.superocr.mvp.presenter.MinePresenterFactory;
import com.solsara.superocr.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast handed to MinePresenterFactory in initialize is what these suppressions
 * cover.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineComponent implements MineComponent {
    // Message of the NullPointerException thrown if an AppComponent method returns null; it is
    // checked on each get, so a null shows up at first use.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Filled in by initialize during construction; inject only reads it.
    private Provider<MinePresenter> presenterProvider;

    // Only build calls this, and only after appComponent and view have passed the requirement
    // checks.
    private DaggerMineComponent(AppComponent appComponent, ProfileDetailView view) {
        initialize(appComponent, view);
    }

    // Each call produces an empty Builder, so two components never share builder state.
    public static MineComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, ProfileDetailView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        // Gson is fetched from the AppComponent on every get and passed on as a provider to the
        // model factory.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // MineModel_Factory gets the repository, Gson and application providers; DoubleCheck
        // ensures only one MineModel per component.
        Provider<MineModel> modelProvider = DoubleCheck.provider(MineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The ProfileDetailView becomes a fixed-instance provider; the presenter built on first
        // get is returned for all later gets.
        presenterProvider = DoubleCheck.provider(MinePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MineFragment fragment) {
        // Uses the fragment injector; fragments injected through one component all receive the
        // same MinePresenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements MineComponent.Builder {
        private AppComponent appComponent;

        private ProfileDetailView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ProfileDetailView view) {
            // A null view throws NullPointerException immediately; a second call replaces the
            // first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MineComponent build() {
            // Missing setters cause IllegalStateException; each build creates an independent
            // component with a fresh model and presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ProfileDetailView.class);
            return new DaggerMineComponent(appComponent, view);
        }
    }
}
