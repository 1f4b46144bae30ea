/*
 * Builds the dependencies of PrivacyPolicyActivity. The builder takes the AppComponent and the
 * PrivacyPolicyView; AppComponent services are fetched on every get, while the
 * PrivacyPolicyModel and PrivacyPolicyPresenter are memoized, so one component instance always yields the same pair.
 * inject hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.PrivacyPolicyView;
import com.solsara.superocr.mvp.model.PrivacyPolicyModel;
import com.solsara.superocr.mvp.model.PrivacyPolicyModel_Factory;
import com.solsara.superocr.mvp.presenter.PrivacyPolicyPresenter;
import com.solsara.superocr.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.PrivacyPolicyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component keeps a single field, the presenter provider; the AppComponent and
 * PrivacyPolicyView are reached only through closures created in initialize. Warnings are
 * suppressed for the raw Provider cast in that method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyComponentImpl implements PrivacyPolicyComponent {
    // Passed to every checkNotNull in initialize, so a null from any AppComponent accessor fails
    // with a NullPointerException carrying this text.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private Provider<PrivacyPolicyPresenter> presenterProvider;

    // Private, so instances come only from Builder.build, which has already checked that both
    // arguments are set.
    private PrivacyPolicyComponentImpl(AppComponent appComponent, PrivacyPolicyView view) {
        initialize(appComponent, view);
    }

    public static PrivacyPolicyComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, PrivacyPolicyView view) {
        // Each of these six lambdas calls the AppComponent anew on every get and caches nothing;
        // memoization applies only to the model and presenter below.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // DoubleCheck turns the factory into one that builds a PrivacyPolicyModel on the first get
        // and returns that same model afterwards.
        Provider<PrivacyPolicyModel> modelProvider = DoubleCheck.provider(PrivacyPolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on modelProvider from the previous line, hence the order. The view is wrapped by
        // InstanceFactory, so the presenter receives the very instance given to the builder;
        // nothing is built until the first get.
        presenterProvider = DoubleCheck.provider(PrivacyPolicyPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
        // The first call constructs the presenter; each later call on this component passes the
        // same PrivacyPolicyPresenter into the activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements PrivacyPolicyComponent.Builder {
        private AppComponent appComponent;

        private PrivacyPolicyView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null fails at once with a NullPointerException, so build never sees a null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(PrivacyPolicyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PrivacyPolicyComponent build() {
            // Throws IllegalStateException when appComponent or module was skipped. Setter order
            // does not matter, and the last value set wins.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PrivacyPolicyView.class);
            return new PrivacyPolicyComponentImpl(appComponent, view);
        }
    }
}
