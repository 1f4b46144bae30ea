/*
 * Singleton wrapper for boolean SharedPreferences reads and writes. It opens the named private
 * preferences file on every call.
 */
package com.solsara.superocr.base.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static PrefsHelper instance;

    public static PrefsHelper getInstance() {
        if (instance == null) {
            instance = new PrefsHelper();
        }
        return instance;
    }

    public void putBoolean2(Context context, String spTagName, String key, boolean value) {
        // commit() writes synchronously on the calling thread, so the value is stored by the time
        // this method returns.
        context.getSharedPreferences(spTagName, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean2(Context context, String spTagName, String key) {
        final SharedPreferences prefs
                = context.getSharedPreferences(spTagName, Context.MODE_PRIVATE);
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

}
