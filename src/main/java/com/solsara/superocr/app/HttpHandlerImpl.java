/*
 * Global HTTP hook that passes every request and response through unchanged; the constructor
 * ignores its Context, so no state is kept.
 */
package com.solsara.superocr.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHandlerImpl implements GlobalHttpHandler {


    public HttpHandlerImpl(Context context) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
