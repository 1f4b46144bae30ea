/*
 * MD5 of a text in the given charset, as lower-case hex (32 characters).
 */
package com.solsara.superocr.app.util;

import java.security.MessageDigest;

public class EncryptUtils {

    public static String md5(String text, String charsetName) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
