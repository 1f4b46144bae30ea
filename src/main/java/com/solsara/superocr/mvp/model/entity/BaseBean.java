/*
 * Generic reply of the TTS and statistics servers: a code ("0" when the request succeeded) and
 * the payload the call returns in data.
 */
package com.solsara.superocr.mvp.model.entity;

public class BaseBean<T> {
    private String code;
    private T data;

    public String getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }
}
