/*
 * Hooks into application startup and shutdown. attachBaseContext stores the base context in static
 * holders. onCreate then uses it for toasts, refreshes the user, registers a broadcast receiver
 * for upload and download progress actions, builds the audio player, and runs preInit once the
 * "first" preference has been set. Static getters expose the receiver, player and context to the
 * rest of the app. attachBaseContext must run before onCreate, because onCreate reads appContext.
 */
package com.solsara.superocr.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.hjq.umeng.a;
import com.hjq.umeng.b_2;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.app.util.ContextHolder;
import com.solsara.superocr.app.util.MediaPlayerHelper;
import com.solsara.superocr.app.util.ToastUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.app.service.UIRecive;
import com.mob.MobSDK;
import com.yuanli.ttslibrary.BaseUtils;

public class AppLifecycleImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        ContextHolder.init(base);
        BaseUtils.init(base);
        // appContext holds the base context, not the Application object, and getContext returns
        // exactly this value.
        appContext = base;
    }

    private static MediaPlayerHelper player;
    private static UIRecive uiReceiver;

    private static Context appContext;

    public static MediaPlayerHelper getPlayer() {
        return player;
    }

    public static UIRecive getUiReceiver() {
        return uiReceiver;
    }

    @Override
    public void onCreate(@NonNull Application application) {
        ToastUtils.init(appContext);
        UserManager.refreshUser();

        // Creating the receiver only when it is null keeps a single static instance, which
        // onTerminate later unregisters.
        if (uiReceiver == null) {
            uiReceiver = new UIRecive();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE");
        filter.addAction("ACTION_FINISHED");
        filter.addAction("ACTION_START");
        filter.addAction("ACTION_SUCEESS");
        filter.addAction("ACTION_DOWN_START");
        filter.addAction("ACTION_DOWN_SUCEESS");
        filter.addAction("ACTION_DOWN_UPDATE");
        filter.addAction("ACTION_DOWN_EORRER");
        application.registerReceiver(uiReceiver, filter);

        // getPlayer returns null until onCreate reaches this line.
        player = new MediaPlayerHelper();
        player.init();

        b_2.b(appContext);

        // preInit writes 1 under "first", so once it has run it is called again here on later
        // launches. A stored value of -1 skips it here.
        if (DataHelper.getIntergerSF(application, "first") != -1) {
            preInit(application.getApplicationContext());
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (uiReceiver != null) {
            application.unregisterReceiver(uiReceiver);
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static void preInit(Context context) {
        LogUtils.debugInfo("preInit");
        b_2.a(context);

        a.b(context);

        MobSDK.init(context);
        MobSDK.submitPolicyGrantResult(true);

        // Storing 1 under "first" is what makes onCreate call preInit on later launches.
        DataHelper.setIntergerSF(context.getApplicationContext(), "first", 1);
    }
}
