/*
 * Supplies the app's settings to the framework's config module: base URL, image loading, HTTP
 * hooks, error reporting and client tweaks. It also supplies one lifecycle callback object each
 * for the application, activities and fragments. The framework calls applyOptions to build the
 * global configuration and calls the inject methods to collect callbacks it later dispatches. Each
 * inject call adds a new instance to the list it is given.
 */
package com.solsara.superocr.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The Retrofit hook is empty, so Retrofit keeps the framework's defaults. OkHttp gets a
        // 10-second write timeout, and its other timeouts are left as they are.
        builder.baseurl("https://api.github.com")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new HttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorHandlerImpl())
                .gsonConfiguration((ctx, gsonBuilder) -> {
                    gsonBuilder.serializeNulls();
                    gsonBuilder.enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((ctx, retrofitBuilder) -> {
                })
                .okhttpConfiguration((ctx, okhttpBuilder) -> okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS))
                .rxCacheConfiguration((ctx, rxCacheBuilder) -> {
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }


    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
