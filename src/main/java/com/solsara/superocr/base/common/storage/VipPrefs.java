/*
 * Stores a VIP flag as a boolean in the "Popup" preferences file under the key "Popup", always
 * through ContextHolder's context. A flag that was never set reads as false.
 */
package com.solsara.superocr.base.common.storage;

import android.content.Context;

import com.solsara.superocr.app.util.ContextHolder;

public class VipPrefs {
    public static String vipKey = "isVip";

    public static boolean isVip(Context mContext) {
        return PrefsHelper.getInstance().getBoolean2(
                ContextHolder.getContext(), "Popup", "Popup");
    }

    public static void setVip(Context mContext, boolean vip) {
        PrefsHelper.getInstance().putBoolean2(ContextHolder.getContext(), "Popup", "Popup", vip);
    }
}
