/*
 * Builds the dependencies of MyWorksActivity. The builder takes the AppComponent and the TabView;
 * AppComponent services are fetched on every get, while the MyWorksModel and MyWorksPresenter are
 * memoized, so one component instance always yields the same pair. inject hands the presenter to
 * the activity's mPresenter.
 */
package com.solsara.superocr.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.TabView;
import com.solsara.superocr.mvp.model.MyWorksModel;
import com.solsara.superocr.mvp.model.MyWorksModel_Factory;
import com.solsara.superocr.mvp.presenter.MyWorksPresenter;
import com.solsara.superocr.mvp.presenter.MyWorksPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyWorksComponent implements MyWorksComponent {
    // Text of the NullPointerException a lambda throws if the AppComponent hands back null, raised
    // when the presenter is first built rather than at build().
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // Kept as a field because inject needs it; every other provider lives only inside the
    // factories that captured it.
    private Provider<MyWorksPresenter> presenterProvider;

    // Reached only from Builder.build, which has already rejected null or unset arguments.
    private DaggerMyWorksComponent(AppComponent appComponent, TabView view) {
        initialize(appComponent, view);
    }

    public static MyWorksComponent.Builder builder() {
        return new Builder();
    }

    // No AppComponent method runs here: each lambda defers its call to get, and the model provider
    // is created first because the presenter factory keeps the reference it is given.
    private void initialize(AppComponent appComponent, TabView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // DoubleCheck makes the first get create the model from the repository manager, Gson and
        // Application, then reuse it.
        Provider<MyWorksModel> modelProvider = DoubleCheck.provider(MyWorksModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The TabView is wrapped as an instance, not built; the raw cast needs the class-level
        // suppression, and arguments go model, view, error handler, application, image loader, app
        // manager.
        presenterProvider = DoubleCheck.provider(MyWorksPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyWorksActivity activity) {
        // Builds the presenter on the first call only; injecting a second activity through this
        // component hands it the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Each setter rejects null immediately and returns this for chaining; calling one twice
    // overwrites the earlier value.
    private static final class Builder implements MyWorksComponent.Builder {
        private AppComponent appComponent;

        private TabView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TabView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyWorksComponent build() {
            // IllegalStateException naming the missing type if a setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, TabView.class);
            return new DaggerMyWorksComponent(appComponent, view);
        }
    }
}
