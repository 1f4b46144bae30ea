/*
 * Turns a failed network call into a message for the user. The exception type picks a string
 * resource, HTTP errors are mapped further by status code, and the result is logged through Timber
 * and Log and then shown in a snackbar.
 */
package com.solsara.superocr.app;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorHandlerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").d(t.getMessage());
        Log.d("TAG", "handleResponseError: " + t.getMessage());
        // This is the message for any other throwable. The instanceof chain is tested in order,
        // and the first match wins.
        String errorMsg = context.getString(R.string.unknown_error);
        if (t instanceof UnknownHostException) {
            errorMsg = context.getString(R.string.network_unavailable);
        } else if (t instanceof SocketTimeoutException) {
            errorMsg = context.getString(R.string.network_timeout);
        } else if (t instanceof HttpException) {
            errorMsg = getErrorMessage(context, (HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMsg = context.getString(R.string.data_error);
        }
        // The message can only be empty when an unmapped status code carries no reason phrase, and
        // then no snackbar appears.
        if (errorMsg.length() > 0) {
            ArmsUtils.snackbarText(errorMsg);
        }
    }

    private String getErrorMessage(Context context, HttpException e) {
        if (e.code() == 500) {
            return context.getString(R.string.server_error);
        } else if (e.code() == 404) {
            return context.getString(R.string.request_address_not_exist);
        } else if (e.code() == 403) {
            return context.getString(R.string.request_rejected);
        } else if (e.code() == 307) {
            return context.getString(R.string.request_to_another_page);
        } else {
            // A 502, for example, falls through to here and shows the response's own status
            // message instead of a localized string.
            return e.message();
        }
    }
}
