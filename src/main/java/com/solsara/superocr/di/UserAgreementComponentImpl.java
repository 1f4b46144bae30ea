/*
 * Provides UserAgreementActivity with its presenter. A Builder collects the AppComponent and a
 * GuideView, the private constructor runs initialize once, and inject retrieves the presenter for
 * each activity. initialize creates a chain of d.a.a objects in which the repository manager, Gson
 * and Application sources build the UserAgreementModel source. That source then joins the wrapped
 * view and the error handler, Application, image loader and app manager sources to build the
 * presenter source. Every nested provider class queries the shared AppComponent anew on each get.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.GuideView;
import com.solsara.superocr.mvp.model.UserAgreementModel;
import com.solsara.superocr.mvp.model.UserAgreementModel_Factory;
import com.solsara.superocr.mvp.presenter.UserAgreementPresenter;
import com.solsara.superocr.mvp.presenter.UserAgreementPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.UserAgreementActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementComponentImpl implements UserAgreementComponent {
    private d.a.a<IRepositoryManager> repositoryManagerProvider;

    private d.a.a<Gson> gsonProvider;

    private d.a.a<Application> applicationProvider;

    /**
     * Holds the object c.c.a.b returns for UserAgreementModel_Factory's result. The presenter
     * factory is its only reader.
     */
    private d.a.a<UserAgreementModel> userAgreementModelProvider;

    /**
     * The GuideView from the Builder, wrapped by c.c.c_2.a so it has the d.a.a type the presenter
     * factory expects.
     */
    private d.a.a<GuideView> module;

    private d.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a<ImageLoader> imageLoaderProvider;

    private d.a.a<AppManager> appManagerProvider;

    /**
     * The one field used outside initialize: each inject calls get on it.
     */
    private d.a.a<UserAgreementPresenter> presenterProvider;

    /**
     * Private, so build on the nested Builder is the only way in. It supplies the AppComponent and
     * the GuideView.
     */
    private UserAgreementComponentImpl(AppComponent appComponentParam, GuideView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    /**
     * Returns a new, empty Builder on every call.
     */
    public static UserAgreementComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each field is assigned before any factory call that reads it. Because the factories take the
     * current values, moving a line later would pass null. The unchecked suppression exists for
     * the raw d.a.a cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final GuideView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Comes after the three AppComponent-backed assignments because
        // UserAgreementModel_Factory.create takes them as arguments.
        this.userAgreementModelProvider =
                c.c.a.b(
                        UserAgreementModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = c.c.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Last step, since it needs the model source, the module and all four AppComponent-backed
        // sources. The Application source passed here is the same instance the model factory got.
        this.presenterProvider =
                c.c.a.b(
                        UserAgreementPresenterFactory.create(
                                (d.a.a) this.userAgreementModelProvider,
                                this.module,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.imageLoaderProvider,
                                this.appManagerProvider));
    }

    /**
     * Hands off to injectPresenter and discards the returned activity.
     */
    @Override
    public void inject(UserAgreementActivity userAgreementActivity) {
        injectPresenter(userAgreementActivity);
    }

    /**
     * Obtains the presenter via presenterProvider.get and passes it, with the activity, to
     * BaseActivity_MembersInjector.injectMPresenter.
     */
    private UserAgreementActivity injectPresenter(UserAgreementActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters are setModule and setComponent, chainable and order-free. Calling one twice keeps
     * the later value.
     */
    private static final class Builder implements UserAgreementComponent.Builder {
        private AppComponent appComponent;

        private GuideView module;

        /**
         * Saves what c.c.d_2.a returns for the given GuideView.
         */
        @Override
        public Builder setModule(GuideView module) {
            this.module = c.c.d_2.a(module);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }

        /**
         * Runs each stored field and its class through c.c.d_2.a, then constructs. A setter never
         * called leaves null in its field for these calls.
         */
        @Override
        public UserAgreementComponent build() {
            c.c.d_2.a(module, GuideView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new UserAgreementComponentImpl(appComponent, module);
        }
    }

    /**
     * Stores just the AppComponent. get asks it for repositoryManager() every time and holds no
     * result.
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
     * Same pattern for gson(), read only by the model factory.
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
     * Same pattern for application(). One instance serves both the model and the presenter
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
     * Same pattern for rxErrorHandler(), read only by the presenter factory.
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
     * Same pattern for imageLoader(), read only by the presenter factory.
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
     * Same pattern for appManager(), read only by the presenter factory.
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
