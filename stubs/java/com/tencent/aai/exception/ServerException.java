/*
 * Stand-in for the Tencent ASR SDK's ServerException (com.tencent.aai.exception), written for this
 * project: the type of a recognition server's failure. Recognition runs locally here, so none is
 * ever raised.
 */
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
