/*
 * Builds the dependencies of PictureRecognitionActivity. The builder takes the AppComponent and the
 * TranslateView; AppComponent services are fetched on every get, while the PictureRecognitionModel
 * and PictureRecognitionPresenter are memoized, so one component instance always yields the same
 * pair. inject hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.TranslateView;
import com.solsara.superocr.di.PictureRecognitionComponent;
import com.solsara.superocr.mvp.model.PictureRecognitionModel;
import com.solsara.superocr.mvp.model.PictureRecognitionModel_Factory;
import com.solsara.superocr.mvp.presenter.PictureRecognitionPresenter;
import com.solsara.superocr.mvp.presenter.PictureRecognitionPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.PictureRecognitionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPictureRecognitionComponent implements PictureRecognitionComponent {
    // Shared by all six AppComponent lambdas; a null from any accessor surfaces as a
    // NullPointerException with this text on the first presenter build, long after build() has
    // returned.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Set once in initialize and never reassigned; every other provider is a local kept alive only
    // by the factories and lambdas holding it.
    private Provider<PictureRecognitionPresenter> presenterProvider;

    // Reached only through Builder.build, so both arguments are known to be non-null here.
    private DaggerPictureRecognitionComponent(AppComponent appComponent, TranslateView view) {
        initialize(appComponent, view);
    }

    public static PictureRecognitionComponent.Builder builder() {
        return new Builder();
    }

    // Only wiring happens here: no AppComponent method runs until a get. Declaring each local
    // before it is passed on keeps every factory from receiving an unset provider.
    private void initialize(AppComponent appComponent, TranslateView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // The same applicationProvider later feeds the presenter factory too, so resolving the
        // presenter for the first time asks appComponent.application() twice.
        Provider<PictureRecognitionModel> modelProvider = DoubleCheck.provider(PictureRecognitionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw Provider cast drops the type argument, allowed by the class-level suppression;
        // the TranslateView is wrapped as-is by InstanceFactory, and the argument order is model,
        // view, error handler, application, image loader, app manager.
        presenterProvider = DoubleCheck.provider(PictureRecognitionPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PictureRecognitionActivity activity) {
        // The first call triggers creation of model and presenter; later injects through this
        // component reuse that presenter, tied to the single TranslateView supplied at build time.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Holds both inputs until build; setters accept any order, throw NullPointerException on null
    // immediately, and a repeated call overwrites the prior value.
    private static final class Builder implements PictureRecognitionComponent.Builder {
        private AppComponent appComponent;

        private TranslateView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(TranslateView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PictureRecognitionComponent build() {
            // An unset input makes build throw IllegalStateException naming the type; AppComponent
            // is checked before the view, so with both unset the error names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, TranslateView.class);
            return new DaggerPictureRecognitionComponent(appComponent, view);
        }
    }
}
