/*
 * Builds the dependencies of LongVoiceListActivity. The builder takes the AppComponent and the
 * MessageListView; AppComponent services are fetched on every get, while the LongVoiceListModel and
 * LongVoiceListPresenter are memoized, so one component instance always yields the same pair.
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
import com.solsara.superocr.contract.MessageListView;
import com.solsara.superocr.mvp.model.LongVoiceListModel;
import com.solsara.superocr.mvp.model.LongVoiceListModel_Factory;
import com.solsara.superocr.mvp.presenter.LongVoiceListPresenter;
import com.solsara.superocr.mvp.presenter.LongVoiceListPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.LongVoiceListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions exist for the raw Provider cast in initialize that feeds the model provider to
 * LongVoiceListPresenterFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLongVoiceListComponent implements LongVoiceListComponent {
    // NullPointerException message for a null AppComponent accessor result; the check runs on each
    // provider get, so build itself never triggers it.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Initialized in the constructor through initialize, before the object is returned from build,
    // so inject never sees it unset.
    private Provider<LongVoiceListPresenter> presenterProvider;

    // Only build reaches this constructor, after both builder requirements pass.
    private DaggerLongVoiceListComponent(AppComponent appComponent, MessageListView view) {
        initialize(appComponent, view);
    }

    // Returns a new, empty Builder each time.
    public static LongVoiceListComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, MessageListView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        // One application lambda is shared, so the model factory and the presenter factory both
        // pull the Application from this single provider.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // The model factory gets the repository, Gson and application providers; wrapping it in
        // DoubleCheck means LongVoiceListModel is constructed on first request only.
        Provider<LongVoiceListModel> modelProvider = DoubleCheck.provider(LongVoiceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The MessageListView becomes a fixed-instance provider, and the presenter built on first
        // get is reused for every later get.
        presenterProvider = DoubleCheck.provider(LongVoiceListPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LongVoiceListActivity activity) {
        // All activities injected through this component share one presenter; a new presenter
        // requires building a new component.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements LongVoiceListComponent.Builder {
        private AppComponent appComponent;

        private MessageListView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MessageListView view) {
            // Rejects null with NullPointerException on the spot; a later call replaces the stored
            // MessageListView.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LongVoiceListComponent build() {
            // IllegalStateException results if either setter was skipped; each build makes a
            // separate component holding its own model and presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MessageListView.class);
            return new DaggerLongVoiceListComponent(appComponent, view);
        }
    }
}
