/*
 * Tencent speech credentials sent by the app's server.
 */
package com.solsara.superocr.mvp.model.entity;

/**
 * With no setters, the fields are filled only by reflection-based parsing; until then the getters
 * return 0 for the app id and null for both strings.
 */
public class TencentResp {
    private int Tencent_Appid;
    private String Tencent_SecretId;
    private String Tencent_SecretKey;

    public int getTencent_Appid() {
        return this.Tencent_Appid;
    }

    public String getTencent_SecretId() {
        return this.Tencent_SecretId;
    }

    public String getTencent_SecretKey() {
        return this.Tencent_SecretKey;
    }
}
