/*
 * Turns a parameter map into a signed form body: the entries are sorted by key, each non-null
 * value is Base64-encoded into a name=value query, signKey is appended, and the SHA-1 hex of that
 * text is sent as "sign". buildRequestBody runs the whole path, calling sortParams, flushDigest
 * and toHex, and it recreates the shared digest itself on each call.
 */
package com.solsara.superocr.app.http;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestSigner {

    private Map<String, String> sortedParams;

    //设置加密密钥
    private String signKey = "YOUR_SIGN_KEY";

    private MessageDigest digest;

    RequestBody buildRequestBody(Map<String, String> rawParams) {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Puts a null "sign" into the caller's map, so the sorted map is never empty and
        // sortParams never returns null here; the slot for the hash exists, while its null value
        // keeps it out of the hashed text.
        rawParams.put("sign", null);

        //对paramsMap进行字典排序
        sortedParams = sortParams(rawParams);
        StringBuilder query = new StringBuilder();
        //拼接有序的参数名-值串
        boolean isFirstElement = true;
        for (Map.Entry<String, String> pair : sortedParams.entrySet()) {
            if (pair.getValue() == null) continue;
            if (isFirstElement) {
                // Example: {b="2", a="1"} sorts to a, b, sign and gives a=MQ==&b=Mg==, with sign
                // skipped because it is null.
                query.append(pair.getKey()).append("=").append(Base64.encodeToString(pair.getValue().getBytes(), Base64.DEFAULT).trim());
                isFirstElement = false;
            } else {
                query = new StringBuilder(query.toString().trim());
                query.append("&").append(pair.getKey()).append("=").append(Base64.encodeToString(pair.getValue().getBytes(), Base64.DEFAULT).trim());
            }
        }
        query.append("&").append("key").append("=").append(signKey);
        // Base64.DEFAULT breaks long output into lines and trim only reaches the ends of a value,
        // so newlines inside values are removed here before hashing.
        StringBuilder queryStr = new StringBuilder(query.toString().replace("\n", ""));
        queryStr = new StringBuilder(queryStr.toString().replace("\\s", ""));
        queryStr = new StringBuilder(queryStr.toString().replace("&sign=", ""));

        flushDigest();
        digest.update(queryStr.toString().getBytes());
        FormBody.Builder builder = new FormBody.Builder();

        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // 值可以为空
            if (value == null) value = "";
            if (key.equals("sign")) {
                // digest() returns the hash and resets the instance; TreeMap keys are unique, so
                // this runs once per call.
                value = toHex(digest.digest());
            } else if (key.equals("key")) {//如果 key 对应的值不为 sign ，则不需要传 key
                // An entry named "key" is part of the hashed text but is never sent in the form.
                continue;
            }
            builder.add(key, value);
            Log.e("DEF默认请求参数：", "key:" + key + "--value:" + value);
        }
        return builder.build();
    }

    void resetDigest() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param paramsMap 传入参数集合Map
     * @return 返回字典排序后的参数Map
     */
    private static Map<String, String> sortParams(Map<String, String> paramsMap) {
        if (paramsMap == null || paramsMap.isEmpty()) return null;
        Comparator<String> c = (o1, o2) -> o1.compareTo(o2);
        Map<String, String> map = new TreeMap<>(c);
        map.putAll(paramsMap);
        return map;
    }

    //刷新digest
    public void flushDigest() {
        if (digest != null) {
            digest.digest();
        }
    }

    //转为十六进制字符串
    public static String toHex(byte[] tmp) {

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < tmp.length; i++) {

            // Masking with 0xff maps a signed byte to 0..255, so -1 gives "ff"; one-digit values
            // get a leading zero, so a SHA-1 hash always yields 40 characters.
            String s = Integer.toHexString(tmp[i] & 0xff);
            if (s.length() == 1) {
                str.append("0").append(s);
            } else {
                str.append(s);
            }
        }

        return str.toString();

    }
}
