/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework), written for this project: QQ / WeChat
 * sign-in can't be had here, so authorize() signs in with a local identity: user id
 * "<platform>_<random id kept in the app's SharedPreferences>", name "<platform> user". The
 * listener (which the app sets after authorize) hears onComplete on the main thread.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private PlatformActionListener listener;
    private PlatformDb db;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void removeAccount(boolean removeCookie) {
        db = null;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPreferences prefs = MobSDK.getContext().getSharedPreferences("sharesdk_local_identity", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("id", id).apply();
            }
            db = new PlatformDb(name + "_" + id, name + " user");
            if (listener != null) {
                listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
            }
        });
    }

    public boolean isAuthValid() {
        return db != null;
    }

    public PlatformDb getDb() {
        return db;
    }

    @Override
    public String toString() {
        return name;
    }
}
