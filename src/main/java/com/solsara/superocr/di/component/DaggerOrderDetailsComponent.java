/*
 * Builds the dependencies of OrderDetailsActivity. The builder takes the AppComponent and the
 * ResultView; AppComponent services are fetched on every get, while the OrderDetailsModel and
 * OrderDetailsPresenter are memoized, so one component instance always yields the same pair. inject
 * hands the presenter to the activity's mPresenter.
 */
package com.solsara.superocr.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.contract.ResultView;
import com.solsara.superocr.di.OrderDetailsComponent;
import com.solsara.superocr.mvp.model.OrderDetailsModel;
import com.solsara.superocr.mvp.model.OrderDetailsModel_Factory;
import com.solsara.superocr.mvp.presenter.OrderDetailsPresenter;
import com.solsara.superocr.mvp.presenter.OrderDetailsPresenterFactory;
import com.solsara.superocr.mvp.ui.activity.textspeech.OrderDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
    // Message passed with every AppComponent lookup below; if an accessor returns null, the get
    // fails with a NullPointerException carrying it when the presenter is first built, not when
    // build runs.
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    // The only field: initialize sets it once, and the other providers live on only inside the
    // lambdas and factories that captured them.
    private Provider<OrderDetailsPresenter> presenterProvider;

    // Private, so instances come only from Builder.build, which has already rejected null or unset
    // inputs.
    private DaggerOrderDetailsComponent(AppComponent appComponent, ResultView view) {
        initialize(appComponent, view);
    }

    public static OrderDetailsComponent.Builder builder() {
        return new Builder();
    }

    // Nothing is fetched from the AppComponent here; the lambdas only capture it. Locals must be
    // declared before use, so each provider exists before the factory that receives it.
    private void initialize(AppComponent appComponent, ResultView view) {
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
        // applicationProvider goes to both this factory and the presenter's, so a first full
        // resolution calls appComponent.application() twice.
        Provider<OrderDetailsModel> modelProvider = DoubleCheck.provider(OrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast drops the model provider's type argument, covered by the class-level
        // suppression; InstanceFactory wraps the given view as a constant, and arguments go model,
        // view, error handler, application, image loader, app manager.
        presenterProvider = DoubleCheck.provider(OrderDetailsPresenterFactory.create((Provider) modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
        // The first get builds model and presenter; a second activity injected through this
        // component gets that same presenter, still bound to the one ResultView.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    // Setters may be called in any order, each throwing NullPointerException at once on null; a
    // second call replaces the earlier value.
    private static final class Builder implements OrderDetailsComponent.Builder {
        private AppComponent appComponent;

        private ResultView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(ResultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public OrderDetailsComponent build() {
            // A missing input throws IllegalStateException naming its type; AppComponent is
            // checked first, so with neither set the error names AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ResultView.class);
            return new DaggerOrderDetailsComponent(appComponent, view);
        }
    }
}
