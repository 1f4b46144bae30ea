/*
 * Connects FeedbackActivity to a FeedbackPresenter. The Builder gathers an AppComponent and an
 * InputView, the private constructor calls initialize once, and inject fetches the presenter for
 * each activity passed in. initialize forms a chain of Provider objects: repository manager, Gson and
 * Application sources make the FeedbackModel source, and that source, the wrapped view, the error
 * handler, Application, image loader and app manager sources make the presenter source. The nested
 * provider classes share the one AppComponent and query it on every get.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.InputView;
import com.solsara.superocr.mvp.model.FeedbackModel;
import com.solsara.superocr.mvp.model.FeedbackModel_Factory;
import com.solsara.superocr.mvp.presenter.FeedbackPresenter;
import com.solsara.superocr.mvp.presenter.FeedbackPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackComponentImpl implements FeedbackComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Assigned from DoubleCheck.provider applied to FeedbackModel_Factory's result. It is consumed only by the
     * presenter factory.
     */
    private Provider<FeedbackModel> feedbackModelProvider;

    /**
     * The InputView handed to the Builder, passed through InstanceFactory.create so it matches the Provider
     * parameter type of FeedbackPresenterFactory.create.
     */
    private Provider<InputView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Used on every inject. The remaining fields matter only while initialize builds this one.
     */
    private Provider<FeedbackPresenter> presenterProvider;

    /**
     * Only Builder.build can call this, passing the two values it holds.
     */
    private FeedbackComponentImpl(AppComponent appComponentParam, InputView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    /**
     * Each call produces a new Builder with nothing set yet.
     */
    public static FeedbackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Steps are ordered so each field is assigned before a factory call reads it. Swapping a line
     * below its first use would give that factory null. The unchecked suppression covers the raw
     * Provider cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InputView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Depends on the three AppComponent-backed sources assigned just above, which
        // FeedbackModel_Factory.create takes as arguments.
        this.feedbackModelProvider =
                DoubleCheck.provider(
                        FeedbackModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Placed last because it reads the model source, the module and all four
        // AppComponent-backed sources. applicationProvider is the same object the model factory
        // received.
        this.presenterProvider =
                DoubleCheck.provider(
                        FeedbackPresenterFactory.create(
                                (Provider) this.feedbackModelProvider,
                                this.module,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.imageLoaderProvider,
                                this.appManagerProvider));
    }

    /**
     * Routes to injectPresenter. Its returned activity is ignored.
     */
    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        injectPresenter(feedbackActivity);
    }

    /**
     * Calls presenterProvider.get once and passes the result with the activity to
     * BaseActivity_MembersInjector.injectMPresenter.
     */
    private FeedbackActivity injectPresenter(FeedbackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters are named setModule and setComponent, return this, and can be called in either
     * order. A second call replaces the first value.
     */
    private static final class Builder implements FeedbackComponent.Builder {
        private AppComponent appComponent;

        private InputView module;

        /**
         * Stores the value Preconditions.checkNotNull returns for the given InputView.
         */
        @Override
        public Builder setModule(InputView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Sends each stored field with its class to Preconditions.checkBuilderRequirement before constructing. An unset field
         * is still null when these calls run.
         */
        @Override
        public FeedbackComponent build() {
            Preconditions.checkBuilderRequirement(module, InputView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedbackComponentImpl(appComponent, module);
        }
    }

    /**
     * Keeps the AppComponent and asks it for repositoryManager() on each get. Nothing is cached
     * here.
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
     * Identical pattern reading gson(), used only by the model factory.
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
     * Identical pattern reading application(). It feeds both the model and the presenter
     * factories.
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
     * Identical pattern reading rxErrorHandler(), used only by the presenter factory.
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
     * Identical pattern reading imageLoader(), used only by the presenter factory.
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
     * Identical pattern reading appManager(), used only by the presenter factory.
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
