/*
 * Builds one shared Retrofit service over an OkHttp client and exposes translate, which signs a
 * parameter map with RequestSigner and posts it through api.addTranslate. getInstance creates the
 * instance lazily with buildClient. That client adds fixed Accept and Content-Type headers, a 50
 * MB disk cache under the external cache directory and a cache interceptor. The static cache
 * fields are set when the class loads, before buildClient can run, so
 * AppLifecycleImpl.getContext() must already return a context by the first use of this class.
 */
package com.solsara.superocr.app.http;

import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    RequestSigner signer = new RequestSigner();

    private static ApiClient instance;
    private static OkHttpClient client;
    private Api api;

    static Interceptor headerInterceptor = (chain) -> {
        Request original = chain.request();
        // method(...) keeps the original verb and body, so only the two headers change.
        Request request = original.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "text/plain; charset=utf-8")
                .method(original.method(), original.body())
                .build();
        return chain.proceed(request);
    };

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(buildClient());
        }
        return instance;
    }

    public ApiClient(OkHttpClient client) {
        api = new Retrofit.Builder().baseUrl("https://api.github.com")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(Api.class);
        // Gives the signer a fresh SHA-1 instance; buildRequestBody also creates its own on every
        // call.
        signer.resetDigest();
    }

    public static OkHttpClient buildClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(headerInterceptor)
                .cache(httpCache)
                .addInterceptor(cacheInterceptor)
                .build();
        return client;
    }

    static File cacheDir = new File(AppLifecycleImpl.getContext().getExternalCacheDir(), "MyCache");//获取缓存路径
    static Cache httpCache = new Cache(cacheDir, 50 * 1024 * 1024);//缓存大小为50M‘
    static Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        // Offline, FORCE_CACHE makes OkHttp answer only from the disk cache, which yields a 504
        // response when nothing is stored.
        if (!NetworkUtils.isNetworkAvailable()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE) //没有网络时，从缓存读
                    .build();
        }
        Response response = chain.proceed(request);
        if (NetworkUtils.isNetworkAvailable()) {
            int maxAge = 0;
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("MyCache")
                    .build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds.
            int maxStale = 60 * 60 * 24 * 28; // 最长过期时间28天,配置响应头
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("MyCache")
                    .build();
        }
        return response;
    };

    //加密的请求体
    public Observable<BaseBean> translate(Map<String, String> params) {
        // The signer adds a "sign" entry to params itself, so the caller's map is changed by this
        // call.
        return api.addTranslate(signer.buildRequestBody(params));
    }

}
