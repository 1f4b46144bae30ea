// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project from the calls the app makes.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's reaction to an error reaching an ErrorHandleSubscriber. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
