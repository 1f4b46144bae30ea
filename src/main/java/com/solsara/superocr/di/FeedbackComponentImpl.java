/*
 * Connects FeedbackActivity to a FeedbackPresenter. The Builder gathers an AppComponent and an
 * InputView, the private constructor calls initialize once, and inject fetches the presenter for
 * each activity passed in. initialize forms a chain of d.a.a objects: repository manager, Gson and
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackComponentImpl implements FeedbackComponent {
    private d.a.a<IRepositoryManager> repositoryManagerProvider;

    private d.a.a<Gson> gsonProvider;

    private d.a.a<Application> applicationProvider;

    /**
     * Assigned from c.c.a.b applied to FeedbackModel_Factory's result. It is consumed only by the
     * presenter factory.
     */
    private d.a.a<FeedbackModel> feedbackModelProvider;

    /**
     * The InputView handed to the Builder, passed through c.c.c_2.a so it matches the d.a.a
     * parameter type of FeedbackPresenterFactory.create.
     */
    private d.a.a<InputView> module;

    private d.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a<ImageLoader> imageLoaderProvider;

    private d.a.a<AppManager> appManagerProvider;

    /**
     * Used on every inject. The remaining fields matter only while initialize builds this one.
     */
    private d.a.a<FeedbackPresenter> presenterProvider;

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
     * d.a.a cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InputView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Depends on the three AppComponent-backed sources assigned just above, which
        // FeedbackModel_Factory.create takes as arguments.
        this.feedbackModelProvider =
                c.c.a.b(
                        FeedbackModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = c.c.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Placed last because it reads the model source, the module and all four
        // AppComponent-backed sources. applicationProvider is the same object the model factory
        // received.
        this.presenterProvider =
                c.c.a.b(
                        FeedbackPresenterFactory.create(
                                (d.a.a) this.feedbackModelProvider,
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
         * Stores the value c.c.d_2.a returns for the given InputView.
         */
        @Override
        public Builder setModule(InputView module) {
            this.module = c.c.d_2.a(module);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }

        /**
         * Sends each stored field with its class to c.c.d_2.a before constructing. An unset field
         * is still null when these calls run.
         */
        @Override
        public FeedbackComponent build() {
            c.c.d_2.a(module, InputView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new FeedbackComponentImpl(appComponent, module);
        }
    }

    /**
     * Keeps the AppComponent and asks it for repositoryManager() on each get. Nothing is cached
     * here.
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
     * Identical pattern reading gson(), used only by the model factory.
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
     * Identical pattern reading application(). It feeds both the model and the presenter
     * factories.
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
     * Identical pattern reading rxErrorHandler(), used only by the presenter factory.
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
     * Identical pattern reading imageLoader(), used only by the presenter factory.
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
     * Identical pattern reading appManager(), used only by the presenter factory.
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
