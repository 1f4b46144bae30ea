/*
 * Signs the access-token request: the MD5 hex of the timestamp-and-salt text.
 */
package com.solsara.superocr.app.util;

public class SignUtils {

    public static String sign(String text) {
        return EncryptUtils.md5(text, "UTF-8");
    }
}
