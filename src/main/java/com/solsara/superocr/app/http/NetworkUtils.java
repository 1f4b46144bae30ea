/*
 * Tells whether the device has a connected network, from the application context that
 * ContextHolder keeps (needs ACCESS_NETWORK_STATE).
 */
package com.solsara.superocr.app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsara.superocr.app.util.ContextHolder;

public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
