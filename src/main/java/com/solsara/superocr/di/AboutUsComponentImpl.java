/*
 * Builds the dependencies of AboutUsActivity. The builder takes the AppComponent and the
 * AboutUsView; AppComponent services are fetched on every get, while the AboutUsModel and
 * AboutUsPresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.AboutUsView;
import com.solsara.superocr.mvp.model.AboutUsModel;
import com.solsara.superocr.mvp.presenter.AboutUsPresenter;
import com.solsara.superocr.mvp.presenter.AboutUsPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider cast in initialize, where the
 * typed model provider is handed to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsComponentImpl implements AboutUsComponent {
    // Message for the NullPointerException thrown when an AppComponent accessor returns null; the
    // check sits inside each lambda, so such a failure appears at get time, not at build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Assigned once by initialize during construction, so it is set before inject can run.
    private Provider<AboutUsPresenter> presenterProvider;

    // Private, so build is the only caller, and build has already rejected a missing AppComponent
    // or view.
    private AboutUsComponentImpl(AppComponent appComponent, AboutUsView view) {
        initialize(appComponent, view);
    }

    public static AboutUsComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, AboutUsView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // Only the repository manager reaches AboutUsModel here; no Gson or Application is passed,
        // unlike the other components in this package.
        Provider<AboutUsModel> modelFactory = () -> new AboutUsModel(repositoryManagerProvider.get());
        // The first get constructs AboutUsModel and later gets return that same object;
        // DoubleCheck makes this hold across threads.
        Provider<AboutUsModel> modelProvider = DoubleCheck.provider(modelFactory);
        // The view is wrapped as a provider of that one instance; the application provider given
        // here is the same lambda the model path could use.
        presenterProvider = DoubleCheck.provider(AboutUsPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AboutUsActivity activity) {
        // Several activities injected through one component share a single presenter; building a
        // new component gives a new presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements AboutUsComponent.Builder {
        private AppComponent appComponent;

        private AboutUsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(AboutUsView view) {
            // Calling this again replaces the earlier view; a null argument throws
            // NullPointerException at once instead of at build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AboutUsComponent build() {
            // Throws IllegalStateException if a setter was never called; a second build returns an
            // independent component with its own model and presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AboutUsView.class);
            return new AboutUsComponentImpl(appComponent, view);
        }
    }
}
