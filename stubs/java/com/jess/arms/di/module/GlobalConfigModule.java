// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The settings a ConfigModule gives in applyOptions; the app component is built from them. */
public final class GlobalConfigModule {
    public final String baseUrl;
    public final GlideImageLoaderStrategy imageLoaderStrategy;
    public final GlobalHttpHandler globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;

    private GlobalConfigModule(Builder b) {
        this.baseUrl = b.baseUrl;
        this.imageLoaderStrategy = b.imageLoaderStrategy;
        this.globalHttpHandler = b.globalHttpHandler;
        this.responseErrorListener = b.responseErrorListener;
        this.gsonConfiguration = b.gsonConfiguration;
        this.retrofitConfiguration = b.retrofitConfiguration;
        this.okhttpConfiguration = b.okhttpConfiguration;
        this.printHttpLogLevel = b.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /**
     * The RxCache builder handed to an RxCacheConfiguration. The app never obtains a cache
     * service, so no cache is ever built and the configuration is not invoked.
     */
    public static final class RxCacheBuilder {
        boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private GlideImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;

        private Builder() {
        }

        /**
         * The URL is stored as given with no check in this stub, unlike MVPArms, which throws when
         * the base URL is empty.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /**
         * The configuration is dropped here and never stored or invoked, unlike MVPArms, whose
         * builder keeps it for building the RxCache.
         */
        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
