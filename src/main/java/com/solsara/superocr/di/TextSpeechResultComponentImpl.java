/*
 * Supplies TextSpeechResultActivity with its presenter. The Builder takes an AppComponent and a
 * ProfileView, the private constructor runs initialize once, and inject fetches the presenter for
 * each activity it is given. initialize assembles a chain of d.a.a objects: three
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
import com.solsara.superocr.contract.ProfileView;
import com.solsara.superocr.mvp.model.TextSpeechResultModel;
import com.solsara.superocr.mvp.model.TextSpeechResultModel_Factory;
import com.solsara.superocr.mvp.presenter.TextSpeechResultPresenter;
import com.solsara.superocr.mvp.presenter.TextSpeechResultPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextSpeechResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextSpeechResultComponentImpl implements TextSpeechResultComponent {
    private d.a.a<IRepositoryManager> repositoryManagerProvider;

    private d.a.a<Gson> gsonProvider;

    private d.a.a<Application> applicationProvider;

    /**
     * Holds whatever c.c.a.b returns for TextSpeechResultModel_Factory's result. Only the
     * presenter factory reads it.
     */
    private d.a.a<TextSpeechResultModel> textSpeechResultModelProvider;

    /**
     * The ProfileView from the Builder, passed through c.c.c_2.a so it fits the d.a.a parameter of
     * the presenter factory.
     */
    private d.a.a<ProfileView> module;

    private d.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a<ImageLoader> imageLoaderProvider;

    private d.a.a<AppManager> appManagerProvider;

    /**
     * The only field read after construction: injectPresenter calls get on it once per inject.
     */
    private d.a.a<TextSpeechResultPresenter> presenterProvider;

    /**
     * Reachable only through Builder.build, which passes the AppComponent and the ProfileView it
     * stored.
     */
    private TextSpeechResultComponentImpl(AppComponent appComponentParam, ProfileView moduleParam) {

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
     * suppression is for the raw d.a.a cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ProfileView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Needs repositoryManagerProvider, gsonProvider and applicationProvider already assigned,
        // since TextSpeechResultModel_Factory.create receives them directly.
        this.textSpeechResultModelProvider =
                c.c.a.b(
                        TextSpeechResultModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = c.c.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Created last because it depends on the model source, the module and the four
        // AppComponent-backed sources. applicationProvider is the same instance the model factory
        // received.
        this.presenterProvider =
                c.c.a.b(
                        TextSpeechResultPresenterFactory.create(
                                (d.a.a) this.textSpeechResultModelProvider,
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
        private ProfileView module;

        private AppComponent appComponent;

        /**
         * Keeps the result of c.c.d_2.a on the given ProfileView and returns this for chaining.
         */
        @Override
        public Builder module(ProfileView module) {
            this.module = c.c.d_2.a(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }

        /**
         * Hands each stored field and its class to c.c.d_2.a, then constructs. A field whose
         * setter was never called is still null at this point.
         */
        @Override
        public TextSpeechResultComponent build() {
            c.c.d_2.a(module, ProfileView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new TextSpeechResultComponentImpl(appComponent, module);
        }
    }

    /**
     * Wraps the AppComponent only. get looks up repositoryManager() on every call instead of
     * storing the manager.
     */
    private static class RepositoryManagerProvider implements d.a.a<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return c.c.d_2.a(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lookup-on-every-get pattern for gson(), consumed only by the model factory.
     */
    private static class GsonProvider implements d.a.a<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return c.c.d_2.a(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for application(). One instance is shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements d.a.a<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return c.c.d_2.a(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for rxErrorHandler(), passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements d.a.a<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.a(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for imageLoader(), passed only to the presenter factory.
     */
    private static class ImageLoaderProvider implements d.a.a<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return c.c.d_2.a(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for appManager(), passed only to the presenter factory.
     */
    private static class AppManagerProvider implements d.a.a<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return c.c.d_2.a(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
