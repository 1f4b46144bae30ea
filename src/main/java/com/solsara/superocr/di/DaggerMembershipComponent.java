/*
 * Builds the dependencies of MembershipActivity. The builder takes the AppComponent and the
 * ListPageView; AppComponent services are fetched on every get, while the MembershipModel and
 * MembershipPresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ListPageView;
import com.solsara.superocr.mvp.model.MembershipModel;
import com.solsara.superocr.mvp.model.MembershipModel_Factory;
import com.solsara.superocr.mvp.presenter.MembershipPresenter;
import com.solsara.superocr.mvp.presenter.MembershipPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.MembershipActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions exist for the raw Provider cast to MembershipPresenterFactory inside
 * initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMembershipComponent implements MembershipComponent {
    // Becomes the NullPointerException message when an AppComponent accessor yields null;
    // evaluated on each provider get, not at build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Assigned during construction by initialize and never reassigned, so inject always finds it
    // set.
    private Provider<MembershipPresenter> presenterProvider;

    // Reached only via build, after both appComponent and view have been confirmed present.
    private DaggerMembershipComponent(AppComponent appComponent, ListPageView view) {
        initialize(appComponent, view);
    }

    // A new Builder is returned each time, with nothing carried over from an earlier build.
    public static MembershipComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, ListPageView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        // Shared by the model factory and the presenter factory, so both obtain the Application
        // through this single lambda.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // MembershipModel_Factory gets the repository, Gson and application providers; DoubleCheck
        // limits model construction to the first get.
        Provider<MembershipModel> modelProvider = DoubleCheck.provider(MembershipModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The ListPageView is passed through a fixed-instance provider; the presenter is created
        // on the first get and reused afterwards.
        presenterProvider = DoubleCheck.provider(MembershipPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MembershipActivity activity) {
        // Every activity injected through one component gets the same MembershipPresenter
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Here the view setter is named module rather than view or setModule; build still requires it
    // together with appComponent.
    private static final class Builder implements MembershipComponent.Builder {
        private AppComponent appComponent;

        private ListPageView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ListPageView view) {
            // Throws NullPointerException for null at call time; a repeated call replaces the
            // stored ListPageView.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MembershipComponent build() {
            // Throws IllegalStateException if a setter was skipped; every build returns a distinct
            // component with its own model and presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ListPageView.class);
            return new DaggerMembershipComponent(appComponent, view);
        }
    }
}
