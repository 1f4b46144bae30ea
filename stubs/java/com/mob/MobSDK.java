/*
 * Stand-in for MobSDK (com.mob), written for this project: the sign-in SDK's init. It keeps the
 * application context; the ShareSDK stand-in signs in locally.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        // Nothing is sent anywhere here: the answer only matters to the real SDK's servers.
    }

    public static Context getContext() {
        return context;
    }
}
