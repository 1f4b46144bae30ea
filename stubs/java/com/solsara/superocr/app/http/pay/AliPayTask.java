/*
 * Stand-in for the app's Alipay wrapper (app.http.pay.AliPayTask) over the Alipay SDK, which can't
 * be had here: a billing stand-in that always answers unpaid. Alipay is never installed on this
 * device, so pay() reports error code 1 (payment failed) on the main thread.
 */
package com.solsara.superocr.app.http.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AliPayTask {
    private final AliPayListener listener;

    public AliPayTask(Activity activity, String orderInfo, AliPayListener listener) {
        this.listener = listener;
    }

    public void pay() {
        Log.w("AliPayTask", "Alipay is not installed: payment not made");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(1));
    }

    public interface AliPayListener {
        void onDealing();

        void onSuccess();

        void onError(int code);

        void onCancel();
    }
}
