/*
 * Provides UserAgreementActivity with its presenter. A Builder collects the AppComponent and a
 * UserAgreementView, the private constructor runs initialize once, and inject retrieves the
 * presenter for each activity. initialize creates a chain of Provider objects in which the
 * repository manager, Gson and Application sources build the UserAgreementModel source. That source
 * then joins the wrapped view and the error handler, Application, image loader and app manager
 * sources to build the presenter source. Every nested provider class queries the shared
 * AppComponent anew on each get.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.UserAgreementView;
import com.solsara.superocr.mvp.model.UserAgreementModel;
import com.solsara.superocr.mvp.model.UserAgreementModel_Factory;
import com.solsara.superocr.mvp.presenter.UserAgreementPresenter;
import com.solsara.superocr.mvp.presenter.UserAgreementPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.UserAgreementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgreementComponentImpl implements UserAgreementComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds the object DoubleCheck.provider returns for UserAgreementModel_Factory's result. The presenter
     * factory is its only reader.
     */
    private Provider<UserAgreementModel> userAgreementModelProvider;

    /**
     * The UserAgreementView from the Builder, wrapped by InstanceFactory.create so it has the
     * Provider type the presenter factory expects.
     */
    private Provider<UserAgreementView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * The one field used outside initialize: each inject calls get on it.
     */
    private Provider<UserAgreementPresenter> presenterProvider;

    /**
     * Private, so build on the nested Builder is the only way in. It supplies the AppComponent and
     * the UserAgreementView.
     */
    private UserAgreementComponentImpl(AppComponent appComponentParam, UserAgreementView moduleParam) {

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
     * the raw Provider cast on the model source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final UserAgreementView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Comes after the three AppComponent-backed assignments because
        // UserAgreementModel_Factory.create takes them as arguments.
        this.userAgreementModelProvider =
                DoubleCheck.provider(
                        UserAgreementModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Last step, since it needs the model source, the module and all four AppComponent-backed
        // sources. The Application source passed here is the same instance the model factory got.
        this.presenterProvider =
                DoubleCheck.provider(
                        UserAgreementPresenterFactory.create(
                                (Provider) this.userAgreementModelProvider,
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

        private UserAgreementView module;

        /**
         * Saves what Preconditions.checkNotNull returns for the given UserAgreementView.
         */
        @Override
        public Builder setModule(UserAgreementView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Runs each stored field and its class through Preconditions.checkBuilderRequirement, then constructs. A setter never
         * called leaves null in its field for these calls.
         */
        @Override
        public UserAgreementComponent build() {
            Preconditions.checkBuilderRequirement(module, UserAgreementView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UserAgreementComponentImpl(appComponent, module);
        }
    }

    /**
     * Stores just the AppComponent. get asks it for repositoryManager() every time and holds no
     * result.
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
     * Same pattern for gson(), read only by the model factory.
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
     * Same pattern for application(). One instance serves both the model and the presenter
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
     * Same pattern for rxErrorHandler(), read only by the presenter factory.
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
     * Same pattern for imageLoader(), read only by the presenter factory.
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
     * Same pattern for appManager(), read only by the presenter factory.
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
