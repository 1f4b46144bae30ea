/*
 * Shows toasts from static helpers: showShort and showShortRes need init to have stored a context,
 * showLong uses ContextHolder, and showLongIn uses the caller's context.
 */
package com.solsara.superocr.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {

    private static Context appContext;

    private static Toast toast;

    /**
     * 初始化toast
     *
     * @param appContext
     */
    public static void init(Context appContext) {
        // Only the first init stores its context; any later call keeps the first one and just
        // logs.
        if (ToastUtils.appContext == null) {
            ToastUtils.appContext = appContext;
            toast = new Toast(ToastUtils.appContext);
        } else {
            Log.e("ToastUtils", "未初始化");
        }

    }

    /**
     * 短时间显示Toast
     *
     * @param msg
     */
    public static void showShort(String msg) {
        // null and "" show nothing, but a blank "  " is still shown because TextUtils.isEmpty does
        // not trim.
        if (TextUtils.isEmpty(msg)) return;
        toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 短时间显示Toast
     *
     * @param msg
     */
    public static void showShortRes(int msg) {
        if (toast == null) {
            toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLongIn(Context context, String ss) {
        Toast.makeText(context, ss, Toast.LENGTH_LONG).show();
    }

    public static void showLong(String ss) {
        Toast.makeText(ContextHolder.getContext(), ss, Toast.LENGTH_LONG).show();
    }

}
