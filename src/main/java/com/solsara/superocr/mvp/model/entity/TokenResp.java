/*
 * Reply of the OCR OAuth endpoint: the access token.
 */
package com.solsara.superocr.mvp.model.entity;

public class TokenResp {
    private String access_token;

    public String getAccess_token() {
        return this.access_token;
    }
}
