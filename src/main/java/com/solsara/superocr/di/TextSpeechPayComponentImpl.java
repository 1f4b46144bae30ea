/*
 * Builds the dependencies of TextSpeechPayActivity. The builder takes the AppComponent and the
 * StatusView; AppComponent services are fetched on every get, while the TextSpeechPayModel and
 * TextSpeechPayPresenter are memoized, so one component instance always yields the same pair.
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
import com.solsara.superocr.contract.StatusView;
import com.solsara.superocr.mvp.model.TextSpeechPayModel;
import com.solsara.superocr.mvp.model.TextSpeechPayModel_Factory;
import com.solsara.superocr.mvp.presenter.TextSpeechPayPresenter;
import com.solsara.superocr.mvp.presenter.TextSpeechPayPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the presenter provider is kept as state; the builder's inputs are captured by lambdas in
 * initialize, and the suppressed warnings concern the raw Provider cast there.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextSpeechPayComponentImpl implements TextSpeechPayComponent {
    // Text of the NullPointerException raised when an AppComponent accessor returns null. Because
    // the check sits inside each lambda, it fires on a get, not during build.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    private Provider<TextSpeechPayPresenter> presenterProvider;

    private TextSpeechPayComponentImpl(AppComponent appComponent, StatusView view) {
        initialize(appComponent, view);
    }

    // Named newBuilder here rather than builder. It is the only route to an instance, since the
    // constructor is private.
    public static TextSpeechPayComponent.Builder newBuilder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, StatusView view) {
        // No caching happens at this level: each get on these providers repeats the AppComponent
        // call and its null check.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // The DoubleCheck wrapper makes the first get create one TextSpeechPayModel from the
        // repository manager, Gson and Application, and hand that model out afterwards.
        Provider<TextSpeechPayModel> modelProvider = DoubleCheck.provider(TextSpeechPayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Placed after the model line because it consumes modelProvider. InstanceFactory supplies
        // the builder's StatusView on every request, and DoubleCheck delays constructing the
        // presenter until inject first asks for it.
        presenterProvider = DoubleCheck.provider(TextSpeechPayPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TextSpeechPayActivity activity) {
        // For example, injecting two TextSpeechPayActivity instances through one component gives
        // both the same presenter; a component from a fresh build gives a different one.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements TextSpeechPayComponent.Builder {
        private AppComponent appComponent;

        private StatusView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(StatusView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TextSpeechPayComponent build() {
            // Throws IllegalStateException if either setter was never called; calling one twice
            // keeps the later value.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, StatusView.class);
            return new TextSpeechPayComponentImpl(appComponent, view);
        }
    }
}
