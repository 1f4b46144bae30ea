/*
 * Builds the dependencies of PictureLiteracyActivity. The builder takes the AppComponent and the
 * PictureLiteracyView; AppComponent services are fetched on every get, while the
 * PictureLiteracyModel and PictureLiteracyPresenter are memoized, so one component instance always yields the same pair.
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
import com.solsara.superocr.contract.PictureLiteracyView;
import com.solsara.superocr.mvp.model.PictureLiteracyModel;
import com.solsara.superocr.mvp.model.PictureLiteracyModel_Factory;
import com.solsara.superocr.mvp.presenter.PictureLiteracyPresenter;
import com.solsara.superocr.mvp.presenter.PictureLiteracyPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.PictureLiteracyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPictureLiteracyComponent implements PictureLiteracyComponent {
    // Used by every lambda below as the message of the NullPointerException thrown when the
    // AppComponent returns null, which happens on first use, not at build().
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // The single stored provider; the service lambdas and the model provider are kept alive only
    // by the presenter factory that holds them.
    private Provider<PictureLiteracyPresenter> presenterProvider;

    // Private so only Builder.build can call it, after confirming both arguments were set and are
    // non-null.
    private DaggerPictureLiteracyComponent(AppComponent appComponent, PictureLiteracyView view) {
        initialize(appComponent, view);
    }

    public static PictureLiteracyComponent.Builder builder() {
        return new Builder();
    }

    // The lambdas capture appComponent and call it only on get, so this method fetches nothing;
    // the model provider is built first because the presenter factory stores the reference it is
    // passed.
    private void initialize(AppComponent appComponent, PictureLiteracyView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // Wrapped in DoubleCheck, so the model is made once from the repository manager, Gson and
        // Application on the first get and reused afterwards.
        Provider<PictureLiteracyModel> modelProvider = DoubleCheck.provider(PictureLiteracyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view goes in through InstanceFactory, which returns that exact object on every get;
        // the raw cast relies on the class-level suppression, and arguments follow model, view,
        // error handler, application, image loader, app manager.
        presenterProvider = DoubleCheck.provider(PictureLiteracyPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PictureLiteracyActivity activity) {
        // On the first inject this get builds the model and presenter and queries the
        // AppComponent; any later inject on this component stores the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // The PictureLiteracyView comes in through the setter named module; each setter rejects null
    // at once, order does not matter, and a repeated call keeps the later value.
    private static final class Builder implements PictureLiteracyComponent.Builder {
        private AppComponent appComponent;

        private PictureLiteracyView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(PictureLiteracyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PictureLiteracyComponent build() {
            // A skipped setter makes this throw IllegalStateException naming the missing type, so
            // the constructor is never reached with an unset argument.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PictureLiteracyView.class);
            return new DaggerPictureLiteracyComponent(appComponent, view);
        }
    }
}
