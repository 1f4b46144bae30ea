/*
 * Builds the dependencies of TextSpeechActivity. The builder takes the AppComponent and the
 * SpeechSettingsView; AppComponent services are fetched on every get, while the TextSpeechModel and
 * TextSpeechPresenter are memoized, so one component instance always yields the same pair. inject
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
import com.solsara.superocr.contract.SpeechSettingsView;
import com.solsara.superocr.di.TextSpeechComponent;
import com.solsara.superocr.mvp.model.TextSpeechModel;
import com.solsara.superocr.mvp.model.TextSpeechModel_Factory;
import com.solsara.superocr.mvp.presenter.TextSpeechPresenter;
import com.solsara.superocr.mvp.presenter.TextSpeechPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTextSpeechComponent implements TextSpeechComponent {
    // Text for checkNotNull when an AppComponent getter returns null, so the provider's get throws
    // a NullPointerException with this message instead of handing null on to the model or
    // presenter.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Set once by initialize during construction; inject needs only the presenter, and the model
    // provider stays reachable only through the presenter's factory.
    private Provider<TextSpeechPresenter> presenterProvider;

    // Private, so build is the way in, and only after both builder values have been checked.
    private DaggerTextSpeechComponent(AppComponent appComponent, SpeechSettingsView view) {
        initialize(appComponent, view);
    }

    public static TextSpeechComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(AppComponent appComponent, SpeechSettingsView view) {
        // Each lambda calls appComponent when get runs, not here, so a null service surfaces only
        // when the model or presenter is first built.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // DoubleCheck wraps the factory so the first get builds the model and later gets return
        // that same object; building happens lazily, at the first presenter creation.
        Provider<TextSpeechModel> modelProvider = DoubleCheck.provider(TextSpeechModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // modelProvider goes in as a raw Provider, which the class-level suppression of unchecked
        // and rawtypes warnings covers; InstanceFactory makes every get return the one view passed
        // to the builder.
        presenterProvider = DoubleCheck.provider(TextSpeechPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TextSpeechActivity activity) {
        // The first inject builds the model and then the presenter; a second activity injected by
        // this same component receives the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements TextSpeechComponent.Builder {
        private AppComponent appComponent;

        private SpeechSettingsView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so a missing AppComponent fails at this call
            // rather than later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SpeechSettingsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TextSpeechComponent build() {
            // Throws IllegalStateException naming the class if appComponent or module was never
            // called, so a component is never made with a null input.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SpeechSettingsView.class);
            return new DaggerTextSpeechComponent(appComponent, view);
        }
    }
}
