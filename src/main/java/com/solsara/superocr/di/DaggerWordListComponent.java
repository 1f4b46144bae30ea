/*
 * Builds the dependencies of WordListActivity. The builder takes the AppComponent and the
 * ToolbarView; AppComponent services are fetched on every get, while the WordListModel and
 * WordListPresenter are memoized, so one component instance always yields the same pair. inject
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
import com.solsara.superocr.contract.ToolbarView;
import com.solsara.superocr.mvp.model.WordListModel;
import com.solsara.superocr.mvp.model.WordListModel_Factory;
import com.solsara.superocr.mvp.presenter.WordListPresenter;
import com.solsara.superocr.mvp.presenter.WordListPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.WordListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The warnings come from the raw (Provider) cast of modelProvider passed to the presenter factory
 * in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWordListComponent implements WordListComponent {
    // Every AppComponent lambda reuses this message. A null returned by an accessor becomes a
    // NullPointerException with this text inside get.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Only the presenter provider is stored. The remaining providers exist as locals captured by
    // this provider's chain.
    private Provider<WordListPresenter> presenterProvider;

    // Called only by Builder.build, once both inputs are known to be non-null.
    private DaggerWordListComponent(AppComponent appComponent, ToolbarView view) {
        initialize(appComponent, view);
    }

    public static WordListComponent.Builder builder() {
        return new Builder();
    }

    // Each lambda reads appComponent lazily, so no service is requested until the first inject.
    // modelProvider must exist before WordListPresenterFactory.create, which takes it.
    private void initialize(AppComponent appComponent, ToolbarView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        // Shared by the model and presenter factories, so a first full resolution calls
        // appComponent.application() twice.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        Provider<WordListModel> modelProvider = DoubleCheck.provider(WordListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The ToolbarView from the builder is wrapped as a constant provider, so the presenter
        // always gets that one view object.
        presenterProvider = DoubleCheck.provider(WordListPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WordListActivity activity) {
        // The first call constructs the model and then the presenter. Injecting a second activity
        // with the same component hands it that presenter, which is tied to the view given at
        // build time.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements WordListComponent.Builder {
        private AppComponent appComponent;

        private ToolbarView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws a NullPointerException on null. Calling it again replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ToolbarView view) {
            // Rejects null immediately. The last non-null view set is the one build uses.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WordListComponent build() {
            // The AppComponent requirement is checked first, so if both are unset the
            // IllegalStateException names AppComponent rather than ToolbarView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ToolbarView.class);
            return new DaggerWordListComponent(appComponent, view);
        }
    }
}
