/*
 * Builds the dependencies of LongTextSpeechActivity. The builder takes the AppComponent and the
 * SearchView; AppComponent services are fetched on every get, while the LongTextSpeechModel and
 * LongTextSpeechPresenter are memoized, so one component instance always yields the same pair.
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
import com.solsara.superocr.contract.SearchView;
import com.solsara.superocr.mvp.model.LongTextSpeechModel;
import com.solsara.superocr.mvp.model.LongTextSpeechModel_Factory;
import com.solsara.superocr.mvp.presenter.LongTextSpeechPresenter;
import com.solsara.superocr.mvp.presenter.LongTextSpeechPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.LongTextSpeechActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Warning suppression is needed for the raw Provider cast in initialize that passes the model
 * provider to LongTextSpeechPresenterFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLongTextSpeechComponent implements LongTextSpeechComponent {
    // Used as the NullPointerException message when an AppComponent accessor hands back null,
    // checked lazily on every provider get.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Set exactly once, inside initialize, during construction; inject reads it and never
    // reassigns it.
    private Provider<LongTextSpeechPresenter> presenterProvider;

    // Private constructor: only build calls it, after confirming that appComponent and view were
    // both provided.
    private DaggerLongTextSpeechComponent(AppComponent appComponent, SearchView view) {
        initialize(appComponent, view);
    }

    // A fresh Builder per call, so settings never leak from one component build into another.
    public static LongTextSpeechComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, SearchView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        // Each get calls appComponent.gson() again; the result itself is not cached by this
        // lambda.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // LongTextSpeechModel_Factory is given the repository, Gson and application providers, and
        // DoubleCheck ensures only the first get builds the model.
        Provider<LongTextSpeechModel> modelProvider = DoubleCheck.provider(LongTextSpeechModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The SearchView passed to the builder reaches the presenter through a fixed-instance
        // provider, alongside the error handler, application, image loader and app manager
        // providers.
        presenterProvider = DoubleCheck.provider(LongTextSpeechPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LongTextSpeechActivity activity) {
        // Hands the activity the memoized presenter, so injecting twice through one component
        // gives the same LongTextSpeechPresenter both times.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Setters are named appComponent and view here; build checks both before it constructs
    // anything.
    private static final class Builder implements LongTextSpeechComponent.Builder {
        private AppComponent appComponent;

        private SearchView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SearchView view) {
            // Null throws NullPointerException immediately; calling it again simply replaces the
            // stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LongTextSpeechComponent build() {
            // An unset field throws IllegalStateException naming its class; calling build again
            // makes a separate component with new model and presenter objects.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SearchView.class);
            return new DaggerLongTextSpeechComponent(appComponent, view);
        }
    }
}
