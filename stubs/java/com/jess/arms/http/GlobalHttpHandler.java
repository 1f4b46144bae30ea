// Stand-in for the MVPArms framework (com.jess.arms), written for this project from the calls the app makes.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** App hooks around every HTTP exchange made through the repository manager's client. */
public interface GlobalHttpHandler {
    /** Gets the response body as text (null when it has none) and returns the response to use. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Returns the request to send in place of the given one. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
