/*
 * Carries a single string with no setter; the static fields hold event names such as changeData
 * that can serve as that string.
 */
package com.solsara.superocr.app;

public class MessageEvent {

    public static String changeDataEvent = "changeData";
    public static String changeCountEvent = "changeCount";
    public static String changeLoginEvent = "changelogin";

    private String data;

    public MessageEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }


}
