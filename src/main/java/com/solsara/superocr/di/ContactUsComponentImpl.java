/*
 * Wires ContactUsActivity to its presenter. The Builder collects an AppComponent and an AboutView,
 * the private constructor runs initialize once, and each later inject call pulls the presenter and
 * hands it to the activity. initialize builds a chain of d.a.a objects in which each one is made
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
import com.solsara.superocr.contract.AboutView;
import com.solsara.superocr.mvp.model.ContactUsModel;
import com.solsara.superocr.mvp.model.ContactUsModel_Factory;
import com.solsara.superocr.mvp.presenter.ContactUsPresenter;
import com.solsara.superocr.mvp.presenter.ContactUsPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.user.ContactUsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactUsComponentImpl implements ContactUsComponent {
    private d.a.a<IRepositoryManager> repositoryManagerProvider;

    private d.a.a<Gson> gsonProvider;

    private d.a.a<Application> applicationProvider;

    /**
     * Set to whatever c.c.a.b returns for ContactUsModel_Factory's result. The presenter chain
     * reads this field, not the factory directly.
     */
    private d.a.a<ContactUsModel> contactUsModelProvider;

    /**
     * Holds the AboutView given to the Builder, passed through c.c.c_2.a so it has the d.a.a type
     * that the presenter factory takes.
     */
    private d.a.a<AboutView> module;

    private d.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a<ImageLoader> imageLoaderProvider;

    private d.a.a<AppManager> appManagerProvider;

    /**
     * Read on every inject. The other fields are used only inside initialize to build this one.
     */
    private d.a.a<ContactUsPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which passes in the two values it
     * collected.
     */
    private ContactUsComponentImpl(AppComponent appComponentParam, AboutView moduleParam) {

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
     * the raw d.a.a cast on the model provider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AboutView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Built only after the three AppComponent-backed sources above, because
        // ContactUsModel_Factory.create takes them as arguments.
        this.contactUsModelProvider =
                c.c.a.b(
                        ContactUsModel_Factory.create(
                                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = c.c.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Must come last, since it consumes the model provider, the module and every
        // AppComponent-backed source created above. applicationProvider goes to both the model and
        // the presenter factory, so both share one ApplicationProvider instance.
        this.presenterProvider =
                c.c.a.b(
                        ContactUsPresenterFactory.create(
                                (d.a.a) this.contactUsModelProvider,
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

        private AboutView module;

        /**
         * Stores whatever c.c.d_2.a returns for the given view.
         */
        @Override
        public Builder setModule(AboutView module) {
            this.module = c.c.d_2.a(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }

        /**
         * Passes each stored value with its class to c.c.d_2.a before constructing. A setter that
         * was never called leaves its field null, and null is then the value these calls receive.
         */
        @Override
        public ContactUsComponent build() {
            c.c.d_2.a(module, AboutView.class);
            c.c.d_2.a(appComponent, AppComponent.class);
            return new ContactUsComponentImpl(appComponent, module);
        }
    }

    /**
     * Keeps only the AppComponent reference. get asks it for the repository manager on every call
     * and caches nothing.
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
     * Same pattern as RepositoryManagerProvider, reading gson() from the AppComponent on each get.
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
     * Same pattern for application(). This one instance feeds both the model and the presenter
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
     * Same pattern for rxErrorHandler(), used only by the presenter factory.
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
     * Same pattern for imageLoader(), used only by the presenter factory.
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
     * Same pattern for appManager(), used only by the presenter factory.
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
