/*
 * Builds the dependencies of PhoneLoginActivity. The builder takes the AppComponent and the
 * PhoneLoginView; AppComponent services are fetched on every get, while the PhoneLoginModel and
 * PhoneLoginPresenter are memoized, so one component instance always yields the same pair. inject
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
import com.solsara.superocr.contract.PhoneLoginView;
import com.solsara.superocr.mvp.model.PhoneLoginModel;
import com.solsara.superocr.mvp.model.PhoneLoginModel_Factory;
import com.solsara.superocr.mvp.presenter.PhoneLoginPresenter;
import com.solsara.superocr.mvp.presenter.PhoneLoginPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.PhoneLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
    // Message for the NullPointerException a provider lambda throws when the AppComponent returns
    // null; the failure comes at the first get, during injection, not at build().
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Only the presenter provider is stored; the six service lambdas and the model provider stay
    // reachable through the factories that captured them.
    private Provider<PhoneLoginPresenter> presenterProvider;

    // Only Builder.build calls this, once both arguments are known to be set and non-null.
    private DaggerPhoneLoginComponent(AppComponent appComponent, PhoneLoginView view) {
        initialize(appComponent, view);
    }

    public static PhoneLoginComponent.Builder builder() {
        return new Builder();
    }

    // The lambdas hold appComponent and query it only on get, so building the component fetches
    // nothing; the model provider must be created before the presenter factory receives it.
    private void initialize(AppComponent appComponent, PhoneLoginView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // Memoized: the repository manager, Gson and Application are read once, when the first get
        // builds the model.
        Provider<PhoneLoginModel> modelProvider = DoubleCheck.provider(PhoneLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory hands back the given view on every get; the raw cast drops the model's
        // type argument, and the order is model, view, error handler, application, image loader,
        // app manager.
        presenterProvider = DoubleCheck.provider(PhoneLoginPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
        // The first call triggers the whole chain of factories and AppComponent lookups; later
        // calls reuse the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // The view arrives through the setter named module; both setters throw NullPointerException on
    // null, may run in either order, and keep the last value.
    private static final class Builder implements PhoneLoginComponent.Builder {
        private AppComponent appComponent;

        private PhoneLoginView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(PhoneLoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PhoneLoginComponent build() {
            // Each check throws IllegalStateException naming its type when that setter was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PhoneLoginView.class);
            return new DaggerPhoneLoginComponent(appComponent, view);
        }
    }
}
