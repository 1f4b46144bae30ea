/*
 * Stand-in for ShareSDK's ShareSDK (cn.sharesdk.framework), written for this project: hands out
 * the sign-in stand-in Platform for a platform name.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        return PLATFORMS.computeIfAbsent(name, Platform::new);
    }

    /** The local sign-in shows no screen, so the activity is not needed. */
    public static void setActivity(Activity activity) {
    }
}
