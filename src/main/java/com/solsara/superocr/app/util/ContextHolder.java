/*
 * Stores a weak reference to a context in init and returns that context's application context;
 * getContext throws IllegalArgumentException until init has been called.
 */
package com.solsara.superocr.app.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder {

    private static WeakReference<Context> contextRef;

    public static void init(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public static Context getContext() {
        if (contextRef == null) {
            throw new IllegalArgumentException("Initialize BaseUtils with invoke init()");
        }
        return contextRef.get().getApplicationContext();
    }
}
