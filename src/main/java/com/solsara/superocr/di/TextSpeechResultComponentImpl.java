/*
 * Supplies TextSpeechResultActivity with its presenter. The Builder takes an AppComponent and a
 * TextSpeechResultView, the private constructor runs initialize once, and inject fetches the
 * presenter for each activity it is given. initialize assembles a chain of Provider objects: three
 * AppComponent-backed sources produce the TextSpeechResultModel source, and that source, the
 * wrapped view and four AppComponent-backed sources produce the presenter source. Each nested
 * provider class asks the shared AppComponent for one dependency on every get and keeps no copy.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.TextSpeechResultView;
import com.solsara.superocr.mvp.model.TextSpeechResultModel;
import com.solsara.superocr.mvp.model.TextSpeechResultModel_Factory;
import com.solsara.superocr.mvp.presenter.TextSpeechResultPresenter;
import com.solsara.superocr.mvp.presenter.TextSpeechResultPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechResultComponentImpl implements TextSpeechResultComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds whatever DoubleCheck.provider returns for TextSpeechResultModel_Factory's result. Only the
     * presenter factory reads it.
     */
    private Provider<TextSpeechResultModel> textSpeechResultModelProvider;

    /**
     * The TextSpeechResultView from the Builder, passed through InstanceFactory.create so it fits
     * the Provider parameter of the presenter factory.
     */
    private Provider<TextSpeechResultView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The only field read after construction: injectPresenter calls get on it once per inject.
     */
    private Provider<TextSpeechResultPresenter> presenterProvider;

    /**
     * Reachable only through Builder.build, which passes the AppComponent and the
     * TextSpeechResultView it stored.
     */
    private TextSpeechResultComponentImpl(AppComponent appComponentParam, TextSpeechResultView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    /**
     * Returns a new Builder each time, with neither input set.
     */
    public static TextSpeechResultComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment must precede the factory call that reads it, because the factories receive
     * the field values at that moment. A reordered line would hand them null. The unchecked
     * suppression is for the raw Provider cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final TextSpeechResultView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Needs repositoryManagerProvider, gsonProvider and applicationProvider already assigned,
        // since TextSpeechResultModel_Factory.create receives them directly.
        this.textSpeechResultModelProvider =
                DoubleCheck.provider(
                        TextSpeechResultModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Created last because it depends on the model source, the module and the four
        // AppComponent-backed sources. applicationProvider is the same instance the model factory
        // received.
        this.presenterProvider =
                DoubleCheck.provider(
                        TextSpeechResultPresenterFactory.create(
                                (Provider) this.textSpeechResultModelProvider,
                                this.module,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.imageLoaderProvider,
                                this.appManagerProvider));
    }

    /**
     * Forwards to injectPresenter. The activity it returns is not used.
     */
    @Override
    public void inject(TextSpeechResultActivity textspeechresultActivity) {
        injectPresenter(textspeechresultActivity);
    }

    /**
     * Fetches the presenter with presenterProvider.get and passes it with the activity to
     * BaseActivity_MembersInjector.injectMPresenter, then returns the same activity.
     */
    private TextSpeechResultActivity injectPresenter(TextSpeechResultActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Unlike the other builders here, its setters are named module and appComponent. Either can be
     * called first, and a repeated call overwrites the stored value.
     */
    private static final class Builder implements TextSpeechResultComponent.Builder {
        private TextSpeechResultView module;

        private AppComponent appComponent;

        /**
         * Keeps the result of Preconditions.checkNotNull on the given TextSpeechResultView and
         * returns this for chaining.
         */
        @Override
        public Builder module(TextSpeechResultView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Hands each stored field and its class to Preconditions.checkBuilderRequirement, then constructs. A field whose
         * setter was never called is still null at this point.
         */
        @Override
        public TextSpeechResultComponent build() {
            Preconditions.checkBuilderRequirement(module, TextSpeechResultView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TextSpeechResultComponentImpl(appComponent, module);
        }
    }

    /**
     * Wraps the AppComponent only. get looks up repositoryManager() on every call instead of
     * storing the manager.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lookup-on-every-get pattern for gson(), consumed only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for application(). One instance is shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for rxErrorHandler(), passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for imageLoader(), passed only to the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for appManager(), passed only to the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
