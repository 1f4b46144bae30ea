/*
 * Stand-in for the app's WeChat Pay wrapper (wxapi.WxPayManager) over the WeChat open SDK, which
 * can't be had here: a billing stand-in that always answers unpaid. WeChat is never installed on
 * this device, so pay() reports error code 1 at once (the callers' "WeChat missing" code).
 */
package com.solsara.superocr.wxapi;

import android.content.Context;
import android.util.Log;

public class WxPayManager {
    private static final WxPayManager INSTANCE = new WxPayManager();

    public static void init(Context context, String appId) {
    }

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(String payInfoJson, WxPayCallback callback) {
        Log.w("WxPayManager", "WeChat is not installed: payment not made");
        callback.onError(1);
    }

    public interface WxPayCallback {
        void onSuccess();

        void onCancel();

        void onError(int code);
    }
}
