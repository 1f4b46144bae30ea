/*
 * Builds the dependencies of MyVoiceFragment. The builder takes the AppComponent and the
 * MyVoiceView; AppComponent services are fetched on every get, while the MyVoiceModel and
 * MyVoicePresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the fragment's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.MyVoiceView;
import com.solsara.superocr.mvp.model.MyVoiceModel;
import com.solsara.superocr.mvp.model.MyVoiceModel_Factory;
import com.solsara.superocr.mvp.presenter.MyVoicePresenter;
import com.solsara.superocr.mvp.presenter.MyVoicePresenterFactory;
import com.solsara.superocr.mvp.ui.fragment.MyVoiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyVoiceComponent implements MyVoiceComponent {
    // Message for the NullPointerException a lambda below throws when an AppComponent method
    // returns null; that surfaces at the first get, not at build().
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // The only field: the service and model providers survive as locals captured by the factories
    // and are reached only through this one.
    private Provider<MyVoicePresenter> presenterProvider;

    // Private, so only Builder.build reaches it, after both arguments have passed its null and
    // presence checks.
    private DaggerMyVoiceComponent(AppComponent appComponent, MyVoiceView view) {
        initialize(appComponent, view);
    }

    public static MyVoiceComponent.MyVoiceComponentBuilder builder() {
        return new Builder();
    }

    // Each lambda captures appComponent and calls it only when asked, so nothing is fetched here;
    // the model provider has to exist before the presenter factory that takes it.
    private void initialize(AppComponent appComponent, MyVoiceView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // The first get builds the model from the repository manager, Gson and Application; later
        // gets return that same object.
        Provider<MyVoiceModel> modelProvider = DoubleCheck.provider(MyVoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast drops the model's type argument, which the class-level suppression covers;
        // argument order is model, view, error handler, application, image loader, app manager.
        presenterProvider = DoubleCheck.provider(MyVoicePresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyVoiceFragment fragment) {
        // The first call runs the presenter and model factories and the AppComponent lambdas; a
        // later inject stores the cached presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    // Setters may run in either order, each throws NullPointerException at once on null, and a
    // repeated call keeps the later value.
    private static final class Builder implements MyVoiceComponent.MyVoiceComponentBuilder {
        private AppComponent appComponent;

        private MyVoiceView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(MyVoiceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyVoiceComponent build() {
            // Throws IllegalStateException naming the type whose setter was never called, so the
            // constructor never sees an unset argument.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyVoiceView.class);
            return new DaggerMyVoiceComponent(appComponent, view);
        }
    }
}
