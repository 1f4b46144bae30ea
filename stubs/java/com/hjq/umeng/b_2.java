/*
 * Stand-in for the Umeng analytics wrapper (com.hjq.umeng), written for this project. The wrapper's
 * real names can't be known, so it keeps the names the app calls: b(Context) is the pre-consent
 * init, a(Context) the init after consent. Analytics can't be had here: both only log.
 */
package com.hjq.umeng;

import android.content.Context;
import android.util.Log;

public final class b_2 {
    public static void b(Context context) {
        Log.d("UmengStandIn", "preInit");
    }

    public static void a(Context context) {
        Log.d("UmengStandIn", "init");
    }
}
