/*
 * Stand-in for the vendor TTS SDK's TencentSpUtils (com.yuanli.ttslibrary.tx), written for this
 * project: keeps the Tencent settings (JSON) in the app's SharedPreferences.
 */
package com.yuanli.ttslibrary.tx;

import android.content.Context;

import com.yuanli.ttslibrary.BaseUtils;

public class TencentSpUtils {
    public static void setData(String json) {
        BaseUtils.getContext().getSharedPreferences("tencent_settings", Context.MODE_PRIVATE)
                .edit().putString("data", json).apply();
    }
}
