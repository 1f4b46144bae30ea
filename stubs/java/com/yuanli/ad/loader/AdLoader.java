/*
 * Stand-in for the ad SDK's AdLoader (com.yuanli.ad.loader), written for this project: ads can't
 * be had here, so no ad is loaded and the listener is told the (empty) ad closed, on the main
 * thread.
 */
package com.yuanli.ad.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLoader {
    public void loadAd(Activity activity, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onClose);
    }

    public interface AdListener {
        void onAdLoaded(View view);

        void onClose();
    }
}
