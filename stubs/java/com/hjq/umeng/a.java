/*
 * Stand-in for the Umeng wrapper (com.hjq.umeng), written for this project: the app calls b(Context)
 * after consent. Analytics can't be had here: it only logs.
 */
package com.hjq.umeng;

import android.content.Context;
import android.util.Log;

public final class a {
    public static void b(Context context) {
        Log.d("UmengStandIn", "start");
    }
}
