/*
 * Reply to an order request: code (1 when the order was made), the order info for Alipay (body)
 * and the WeChat prepay id.
 */
package com.solsara.superocr.mvp.model.entity;

public class PayRequestBean {
    private int code;
    private String body;
    private String prepay_id;

    public int getCode() {
        return this.code;
    }

    public String getBody() {
        return this.body;
    }

    public String getPrepay_id() {
        return this.prepay_id;
    }
}
