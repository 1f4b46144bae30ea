/*
 * Stand-in for the vendor TTS SDK's BaseUtils (com.yuanli.ttslibrary), written for this project:
 * init keeps the application context for the rest of the SDK stand-in.
 */
package com.yuanli.ttslibrary;

import android.content.Context;

public final class BaseUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }
}
