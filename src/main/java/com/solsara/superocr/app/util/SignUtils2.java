/*
 * Signs WeChat pay parameters: the entries sorted by key and joined as k=v&...&key=<key> (empty
 * values left out), then MD5, upper-case hex.
 */
package com.solsara.superocr.app.util;

import java.util.Map;
import java.util.TreeMap;

public class SignUtils2 {

    public static String createSign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) continue;
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        return EncryptUtils.md5(sb.toString(), "UTF-8").toUpperCase();
    }
}
