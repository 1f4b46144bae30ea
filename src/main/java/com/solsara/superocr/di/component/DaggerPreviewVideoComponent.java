/*
 * Builds the dependencies of PreviewVideoActivity. The builder takes the AppComponent and the
 * LoadingView; AppComponent services are fetched on every get, while the PreviewVideoModel and
 * PreviewVideoPresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.LoadingView;
import com.solsara.superocr.di.PreviewVideoComponent;
import com.solsara.superocr.mvp.model.PreviewVideoModel;
import com.solsara.superocr.mvp.model.PreviewVideoModel_Factory;
import com.solsara.superocr.mvp.presenter.PreviewVideoPresenter;
import com.solsara.superocr.mvp.presenter.PreviewVideoPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.PreviewVideoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPreviewVideoComponent implements PreviewVideoComponent {
    // Attached to each AppComponent lookup; a null accessor result throws NullPointerException
    // with this message when the presenter is first resolved, not at build().
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Assigned once by initialize; the remaining providers survive only as references held by the
    // lambdas and factories.
    private Provider<PreviewVideoPresenter> presenterProvider;

    // Private, so only Builder.build creates instances, after both inputs passed its checks.
    private DaggerPreviewVideoComponent(AppComponent appComponent, LoadingView view) {
        initialize(appComponent, view);
    }

    public static PreviewVideoComponent.Builder builder() {
        return new Builder();
    }

    // Only links providers; AppComponent accessors run later, on get. Because locals are declared
    // before use, every factory receives an already created provider.
    private void initialize(AppComponent appComponent, LoadingView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // applicationProvider is handed to this factory and to the presenter factory, so the first
        // full resolution calls appComponent.application() twice.
        Provider<PreviewVideoModel> modelProvider = DoubleCheck.provider(PreviewVideoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast discards the model provider's type argument, covered by the class-level
        // suppression; InstanceFactory keeps the given LoadingView as a constant, and arguments go
        // model, view, error handler, application, image loader, app manager.
        presenterProvider = DoubleCheck.provider(PreviewVideoPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PreviewVideoActivity activity) {
        // The first get creates model and presenter; injecting another activity through this same
        // component hands it that presenter, bound to the one LoadingView.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Setters work in any order, reject null at once with NullPointerException, and a second call
    // replaces the first value.
    private static final class Builder implements PreviewVideoComponent.Builder {
        private AppComponent appComponent;

        private LoadingView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(LoadingView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PreviewVideoComponent build() {
            // A skipped setter makes build throw IllegalStateException naming the type;
            // AppComponent is checked first, so with nothing set the error names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, LoadingView.class);
            return new DaggerPreviewVideoComponent(appComponent, view);
        }
    }
}
