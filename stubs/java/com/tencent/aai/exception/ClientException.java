/*
 * Stand-in for the Tencent ASR SDK's ClientException (com.tencent.aai.exception), written for this
 * project: a failure on this side (no microphone input, the recogniser could not run).
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
