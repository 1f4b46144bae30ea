/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeResult (com.tencent.aai.model), written for
 * this project: the text recognised so far in one segment.
 */
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
