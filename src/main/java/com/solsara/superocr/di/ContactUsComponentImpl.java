/*
 * Wires ContactUsActivity to its presenter. The Builder collects an AppComponent and a ContactUsView,
 * the private constructor runs initialize once, and each later inject call pulls the presenter and
 * hands it to the activity. initialize builds a chain of Provider objects in which each one is made
 * from earlier ones: the repository manager, Gson and Application sources feed the model, and the
 * model, view, error handler, Application, image loader and app manager feed the presenter. The
 * small nested classes each read one dependency from the shared AppComponent every time get is
 * called.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ContactUsView;
import com.solsara.superocr.mvp.model.ContactUsModel;
import com.solsara.superocr.mvp.model.ContactUsModel_Factory;
import com.solsara.superocr.mvp.presenter.ContactUsPresenter;
import com.solsara.superocr.mvp.presenter.ContactUsPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.ContactUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactUsComponentImpl implements ContactUsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Set to whatever DoubleCheck.provider returns for ContactUsModel_Factory's result. The presenter chain
     * reads this field, not the factory directly.
     */
    private Provider<ContactUsModel> contactUsModelProvider;

    /**
     * Holds the ContactUsView given to the Builder, passed through InstanceFactory.create so it has the Provider type
     * that the presenter factory takes.
     */
    private Provider<ContactUsView> module;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Read on every inject. The other fields are used only inside initialize to build this one.
     */
    private Provider<ContactUsPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which passes in the two values it
     * collected.
     */
    private ContactUsComponentImpl(AppComponent appComponentParam, ContactUsView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    /**
     * Each call returns a fresh Builder with both fields unset.
     */
    public static ContactUsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each field is read by the first factory call that uses it, so moving a
     * line below its first use would pass null into that factory. The unchecked suppression covers
     * the raw Provider cast on the model provider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ContactUsView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Built only after the three AppComponent-backed sources above, because
        // ContactUsModel_Factory.create takes them as arguments.
        this.contactUsModelProvider =
                DoubleCheck.provider(
                        ContactUsModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Must come last, since it consumes the model provider, the module and every
        // AppComponent-backed source created above. applicationProvider goes to both the model and
        // the presenter factory, so both share one ApplicationProvider instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        ContactUsPresenterFactory.create(
                                (Provider) this.contactUsModelProvider,
                                this.module,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.imageLoaderProvider,
                                this.appManagerProvider));
    }

    /**
     * Delegates to injectPresenter and drops the activity it returns.
     */
    @Override
    public void inject(ContactUsActivity contactUsActivity) {
        injectPresenter(contactUsActivity);
    }

    /**
     * Calls presenterProvider.get once per injection and gives the result to
     * BaseActivity_MembersInjector.injectMPresenter for this activity.
     */
    private ContactUsActivity injectPresenter(ContactUsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order and return this for chaining. A later call replaces an
     * earlier value.
     */
    private static final class Builder implements ContactUsComponent.Builder {
        private AppComponent appComponent;

        private ContactUsView module;

        /**
         * Stores whatever Preconditions.checkNotNull returns for the given view.
         */
        @Override
        public Builder setModule(ContactUsView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Passes each stored value with its class to Preconditions.checkBuilderRequirement before constructing. A setter that
         * was never called leaves its field null, and null is then the value these calls receive.
         */
        @Override
        public ContactUsComponent build() {
            Preconditions.checkBuilderRequirement(module, ContactUsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ContactUsComponentImpl(appComponent, module);
        }
    }

    /**
     * Keeps only the AppComponent reference. get asks it for the repository manager on every call
     * and caches nothing.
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
     * Same pattern as RepositoryManagerProvider, reading gson() from the AppComponent on each get.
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
     * Same pattern for application(). This one instance feeds both the model and the presenter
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
     * Same pattern for rxErrorHandler(), used only by the presenter factory.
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
     * Same pattern for imageLoader(), used only by the presenter factory.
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
     * Same pattern for appManager(), used only by the presenter factory.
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
