/*
 * Builds the dependencies of VipRechargeActivity. The builder takes the AppComponent and the
 * VipRechargeView; AppComponent services are fetched on every get, while the VipRechargeModel and
 * VipRechargePresenter are memoized, so one component instance always yields the same pair. inject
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
import com.solsara.superocr.contract.VipRechargeView;
import com.solsara.superocr.mvp.model.VipRechargeModel;
import com.solsara.superocr.mvp.model.VipRechargeModel_Factory;
import com.solsara.superocr.mvp.presenter.VipRechargePresenter;
import com.solsara.superocr.mvp.presenter.VipRechargePresenterFactory;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw (Provider) cast of modelProvider in initialize hands an untyped provider to the
 * presenter factory, and suppressing unchecked and rawtypes keeps the warnings from that cast
 * quiet.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVipRechargeComponent implements VipRechargeComponent {
    // Shared by all six AppComponent lambdas: when an accessor returns null,
    // Preconditions.checkNotNull throws a NullPointerException carrying this text before the value
    // reaches a factory.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // The only field kept. The other providers are locals held by the lambdas and factories, so
    // they stay reachable only through this provider's chain.
    private Provider<VipRechargePresenter> presenterProvider;

    // Reached only from Builder.build, after both arguments have passed their null checks.
    private DaggerVipRechargeComponent(AppComponent appComponent, VipRechargeView view) {
        initialize(appComponent, view);
    }

    public static VipRechargeComponent.Builder builder() {
        return new Builder();
    }

    // The lambdas capture appComponent and call it only when get runs, so nothing is fetched here.
    // modelProvider is created before the presenter factory because that factory takes it as an
    // input.
    private void initialize(AppComponent appComponent, VipRechargeView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        // This one provider goes to both factories, so the first full resolution calls
        // appComponent.application() twice.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        Provider<VipRechargeModel> modelProvider = DoubleCheck.provider(VipRechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory turns the view given to the builder into a constant provider, so the
        // presenter always receives that exact VipRechargeView.
        presenterProvider = DoubleCheck.provider(VipRechargePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VipRechargeActivity activity) {
        // The first call builds the model and then the presenter. An activity injected later
        // through the same component gets that presenter, still bound to the original view.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements VipRechargeComponent.Builder {
        private AppComponent appComponent;

        private VipRechargeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws at once. A repeated call replaces the stored component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(VipRechargeView view) {
            // Like appComponent, this rejects null immediately and overwrites any earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public VipRechargeComponent build() {
            // The AppComponent is checked before the view, so with neither set the
            // IllegalStateException names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, VipRechargeView.class);
            return new DaggerVipRechargeComponent(appComponent, view);
        }
    }
}
