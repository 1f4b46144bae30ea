/*
 * App and device facts sent with requests (app name, version, device id and description), the
 * pieces of a pay order (order number, timestamp in seconds, nonce, WeChat sign over a parameter
 * list), checks for the Alipay and WeChat clients, the clipboard copy, and quote, which makes a
 * text safe to sit between the quotes of the hand-built JSON bodies (EmptyUtils.buildJson puts
 * values in unescaped) by turning its double quotes into single ones.
 */
package com.solsara.superocr.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.solsara.superocr.R;

import org.apache.http.NameValuePair;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getAppName() {
        return ContextHolder.getContext().getString(R.string.app_name);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppInfo() {
        return getAppName() + " " + getAppVersion(ContextHolder.getContext());
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceInfo() {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 32 random hex characters.
     */
    public static String getNonceStr() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Time to the millisecond followed by four random digits, e.g. 202405011230150421234.
     */
    public static String generateOrderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date())
                + String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
    }

    public static String createSign(List<NameValuePair> params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (NameValuePair pair : params) {
            map.put(pair.getName(), pair.getValue());
        }
        return SignUtils2.createSign(map, "");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("复制成功");
    }

    public static String quote(String text) {
        return text.replace('"', '\'');
    }
}
