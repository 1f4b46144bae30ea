/*
 * Null and emptiness checks, plus a small builder for flat JSON objects.
 */
package com.solsara.superocr.app.util;

import java.util.Collection;

public class EmptyUtils {

    public static boolean isEmptyObject(Object object) {
        // Text that is blank after toString().trim() counts as empty, so "  " is empty here.
        return object == null || "".equals(object.toString().trim());
    }

    public static boolean isEmptyString(String string) {
        // The literal text "null" counts as empty, but "  " does not, because nothing is trimmed.
        return string == null || "".equals(string) || "null".equals(string) || string.length() == 0;
    }

    public static boolean isNotEmptyString(String string) {
        return !isEmptyString(string);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    public static String nullToEmpty(String string) {
        // Returns "" for null and "null"; every other string, blank ones included, comes back
        // unchanged.
        if (isNotEmptyString(string)) return string;
        return "";
    }

    public static boolean isNotEmptyObject(Object object) {
        return !isEmptyObject(object);
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    public static String buildJson(String[] arrKeys, String[] arr) {
        StringBuilder sbJson = new StringBuilder("{\"");
        // The loop runs over arr.length, so arrKeys needs at least as many entries; values go in
        // unescaped, e.g. keys {a,b} with values {1,2} give {"a":"1","b":"2"}.
        for (int i = 0; i < arr.length; i++) {
            sbJson.append(arrKeys[i]);
            sbJson.append("\"");
            sbJson.append(":\"");
            sbJson.append(arr[i]);
            sbJson.append("\"");
            if (i < arr.length - 1) {
                sbJson.append(",\"");
            }
        }
        sbJson.append("}");
        return sbJson.toString();
    }
}
