/*
 * Builds the dependencies of CameraActivity. The builder takes the AppComponent and the
 * CameraPreviewView; AppComponent services are fetched on every get, while the CameraModel and
 * CameraPresenter are memoized, so one component instance always yields the same pair. inject hands
 * the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.CameraPreviewView;
import com.solsara.superocr.di.CameraComponent;
import com.solsara.superocr.mvp.model.CameraModel;
import com.solsara.superocr.mvp.presenter.CameraPresenter;
import com.solsara.superocr.mvp.presenter.CameraPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.CameraActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One field, the memoized presenter provider, carries the component's state; the AppComponent and
 * view are captured by closures in initialize. The suppression covers the raw Provider cast there.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCameraComponent implements CameraComponent {
    // Message used when an AppComponent accessor returns null; the resulting NullPointerException
    // is raised at get time rather than at build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private Provider<CameraPresenter> presenterProvider;

    private DaggerCameraComponent(AppComponent appComponent, CameraPreviewView view) {
        initialize(appComponent, view);
    }

    public static CameraComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, CameraPreviewView view) {
        // Unlike the model, these five providers cache nothing, so each get calls the AppComponent
        // and checks the result again. No Gson provider is made here.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // The model is built by a plain lambda rather than a generated factory. Its only input is
        // the repository manager, fetched when the lambda runs.
        Provider<CameraModel> modelFactory = () -> new CameraModel(repositoryManagerProvider.get());
        // Memoizing the lambda means it runs at most once per component, so the repository manager
        // is fetched once for the model and the presenter sees a single CameraModel.
        Provider<CameraModel> modelProvider = DoubleCheck.provider(modelFactory);
        // Needs modelProvider from above, so it must stay after it. InstanceFactory feeds in the
        // builder's CameraPreviewView, and DoubleCheck builds the presenter only on the first get.
        presenterProvider = DoubleCheck.provider(CameraPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CameraActivity activity) {
        // The first call constructs the presenter and the model; further calls on this component
        // reuse that CameraPresenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements CameraComponent.Builder {
        private AppComponent appComponent;

        private CameraPreviewView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(CameraPreviewView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CameraComponent build() {
            // Throws IllegalStateException if appComponent or view was never set. Setter order is
            // free, and a repeated call overwrites the earlier value.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CameraPreviewView.class);
            return new DaggerCameraComponent(appComponent, view);
        }
    }
}
