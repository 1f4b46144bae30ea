/*
 * Builds one OkHttp client with a response cache in the app cache directory, body-level logging
 * and fixed timeouts, and creates Retrofit services on it for any base URL. Static fields
 * initialize in textual order, so httpClient and retrofitBuilder are set before the static block
 * calls createService, and the shared signer comes last.
 */
package com.solsara.superocr.app.google;

import android.util.Log;

import androidx.annotation.NonNull;

import com.solsara.superocr.app.AppLifecycleImpl;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static final File cacheDir = new File(AppLifecycleImpl.getContext().getCacheDir(), "responses");
    /**
     * Cache size is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

    private static final OkHttpClient httpClient;

    private static final Retrofit.Builder retrofitBuilder;

    static {

        // Gson configuration is built but its result is not used
        com.google.gson.GsonBuilder gsonSettings = new com.google.gson.GsonBuilder();
        gsonSettings.setLenient();
        gsonSettings.create();

        // Level BODY writes headers and full bodies of every request and response to the error
        // log.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.e("RetrofitLog", "RetrofitBack = " + message))
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClient = clientBuilder
                .cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        retrofitBuilder = new Retrofit.Builder();

        QueryApi queryApi = RetrofitClient.createService(QueryApi.class, "http://query.example/");
    }

    public static <S> S createService(Class<S> serviceClass, @NonNull String baseUrl) {

        // The one static builder is reused, so each call sets its base URL on that shared builder
        // before building.
        Retrofit retrofit = retrofitBuilder
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Created after the static block and shared by all callers of this class.
     */
    public static final RequestSigner signer = new RequestSigner();
}
