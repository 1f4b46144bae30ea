/*
 * Stand-in for the vendor TTS SDK's TtsCallBack (com.yuanli.ttslibrary.callback), written for this
 * project: TtsCaller reports on the main thread that synthesis started (load), finished with the
 * saved file (make), or failed (error).
 */
package com.yuanli.ttslibrary.callback;

public interface TtsCallBack {
    void error(String error);

    void load();

    void make(String path);
}
