/*
 * Builds the dependencies of LoginActivity. The builder takes the AppComponent and the
 * ActivityView; AppComponent services are fetched on every get, while the LoginModel and
 * LoginPresenter are memoized, so one component instance always yields the same pair. inject hands
 * the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ActivityView;
import com.solsara.superocr.mvp.model.LoginModel;
import com.solsara.superocr.mvp.model.LoginModel_Factory;
import com.solsara.superocr.mvp.presenter.LoginPresenter;
import com.solsara.superocr.mvp.presenter.LoginPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the memoized presenter provider; the AppComponent and view live on inside the
 * provider lambdas made in initialize. The suppressions cover the raw Provider cast handed to the
 * presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginComponentImpl implements LoginComponent {
    // Message for the NullPointerException that Preconditions.checkNotNull throws when an
    // AppComponent accessor returns null. The check runs on each get, so such a null surfaces at
    // the first request, not at build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private Provider<LoginPresenter> presenterProvider;

    private LoginComponentImpl(AppComponent appComponent, ActivityView view) {
        initialize(appComponent, view);
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, ActivityView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // Wrapping the model factory in DoubleCheck means its first get builds one LoginModel from
        // the repository manager, Gson and Application, and later gets return that model.
        Provider<LoginModel> modelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Must come after the model line because the presenter factory takes modelProvider.
        // InstanceFactory makes the builder's ActivityView a provider that returns that one view,
        // and DoubleCheck defers building the presenter until the first get in inject.
        presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        // The first call builds the presenter and, through it, the model. For example, two
        // LoginActivity instances injected by one component share one LoginPresenter, while a
        // second build yields a new one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;

        private ActivityView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException instead of later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LoginComponent build() {
            // Throws IllegalStateException if appComponent or module was never called. The setters
            // may come in any order, and a repeated call replaces the earlier value.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ActivityView.class);
            return new LoginComponentImpl(appComponent, view);
        }
    }
}
