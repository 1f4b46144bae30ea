/*
 * Maps Chinese language labels to short codes with toLangCode, then maps those codes to the API's
 * codes with toApiLangCode, for example "法语" → "fr" → "fra".
 */
package com.solsara.superocr.app.util;

public class LanguageCodes {
    public static String toLangCode(String lang) {
        // Any unmatched label falls through to "zh"; a null label throws NullPointerException, as
        // any String switch does.
        switch (lang) {
            case "中文":
                return "zh";
            case "英文":
                return "en";
            case "葡萄牙语":
                return "pt";
            case "法语":
                return "fr";
            case "德语":
                return "de";
            case "意大利语":
                return "it";
            case "西班牙语":
                return "es";
            case "俄语":
                return "ru";
            case "日语":
                return "ja";
            case "自动检测":
                return "auto";
        }
        return "zh";
    }

    public static String toApiLangCode(String code) {
        // Most codes pass through unchanged; fr, es, ja and ko get different API codes, and
        // unknown codes become "zh". toLangCode never returns "ko".
        switch (code) {
            case "zh":
                return "zh";
            case "en":
                return "en";
            case "pt":
                return "pt";
            case "fr":
                return "fra";
            case "de":
                return "de";
            case "it":
                return "it";
            case "es":
                return "spa";
            case "ru":
                return "ru";
            case "ja":
                return "jp";
            case "ko":
                return "kor";
            case "auto":
                return "auto";
        }
        return "zh";
    }
}
