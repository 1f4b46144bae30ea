/*
 * Turns a parameter map into a signed form body. Keys are sorted, values are Base64-encoded and
 * joined into a query-like string that ends with a key entry, and the SHA-1 of that string goes
 * out in hex as the sign field beside the raw values. The digest field is shared across calls and
 * reset before each use.
 */
package com.solsara.superocr.app.google;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestSigner {
    private Map<String, String> sortedParams;
    private MessageDigest digest;

    private String secretKey = "YOUR_SIGN_KEY";

    public RequestSigner() {
        initDigest();
    }

    /**
     * signParams must be non-null and is modified: a sign entry is added, which also keeps the
     * sorted map non-null.
     */
    public RequestBody buildRequestBody(Map<String, String> signParams) {

        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        signParams.put("sign", null);
        sortedParams = sortParams(signParams);

        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        // Entries with null values, sign among them, are left out of the signed string; {b=2, a=1}
        // gives a=MQ==&b=Mg== before the key entry.
        for(Map.Entry<String, String> entry : sortedParams.entrySet()){
            if(entry.getValue() == null) {
                continue;
            }

            if(first){
                // Base64.DEFAULT ends its output with a line break, which trim removes.
                stringBuilder.append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
                first = false;
            }else{
                stringBuilder = new StringBuilder(stringBuilder.toString().trim());
                stringBuilder.append("&").append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
            }
        }

        stringBuilder.append("&").append("key").append("=").append(secretKey);

        stringBuilder = new StringBuilder(stringBuilder.toString().replace("\n", ""));
        stringBuilder = new StringBuilder(stringBuilder.toString().replace("\\s", ""));
        stringBuilder = new StringBuilder(stringBuilder.toString().replace("&sign=", ""));

        resetDigest();

        // The digest.digest() call on the sign entry below finishes this hash and resets the
        // digest.
        digest.update(stringBuilder.toString().getBytes());


        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry : sortedParams.entrySet()){
            String key = entry.getKey();
            // Values are sent raw, not Base64; a null becomes empty.
            String val = entry.getValue() != null ? entry.getValue() : "";
            if(key.equals("sign")) {
                val = toHex(digest.digest());
            }else if (key.equals("key")) {
                continue;
            }
            builder.add(key, val);
            Log.e("request：", "key:" + key +"--value:" + val);
        }

        return builder.build();

    }

    void initDigest() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private static Map<String, String> sortParams(Map<String, String> params) {
        TreeMap<String, String> sortedMap = null;
        if (params != null && !params.isEmpty()) {
            // Sorts in natural string order by UTF-16 code unit, so "Z" comes before "a".
            sortedMap = new TreeMap<>((s, s1) -> s.compareTo(s1));
            sortedMap.putAll(params);
        }

        return sortedMap;
    }

    public void resetDigest() {
        if (digest != null) {
            digest.digest();
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        for(int i = 0; i < bytes.length; ++i) {
            // Masking with 255 maps a signed byte to 0..255: -1 becomes ff, and 10 becomes a,
            // padded to 0a.
            String hex = Integer.toHexString(255 & bytes[i]);
            if(hex.length() == 1) {
                ret.append("0");
                ret.append(hex);
            } else {
                ret.append(hex);
            }
        }
     return ret.toString();

    }
}
