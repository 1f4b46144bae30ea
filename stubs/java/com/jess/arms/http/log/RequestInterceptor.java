// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes each request and response through the GlobalHttpHandler and logs the exchange unless the
 * level is NONE. The handler gets the response body as text, read without consuming it, when the
 * body is text, JSON or XML; other bodies (such as streamed downloads) are left unread and it gets null.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, ALL
    }

    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (level != Level.NONE) {
            LogUtils.debugInfo("RequestInterceptor", request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        String body = null;
        if (type != null && ("text".equals(type.type())
                || type.subtype().contains("json") || type.subtype().contains("xml"))) {
            body = response.peekBody(Long.MAX_VALUE).string();
        }
        if (level != Level.NONE) {
            LogUtils.debugInfo("RequestInterceptor", response.code() + " " + request.url() + "\n" + body);
        }
        if (handler != null) {
            return handler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }
}
