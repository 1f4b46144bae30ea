/*
 * Account of the TTS server for one user: the balance (amount) and the price in yuan per 100
 * characters (cale).
 */
package com.solsara.superocr.mvp.model.entity;

public class InfoBean {
    private float amount;
    private float cale;

    public float getAmount() {
        return this.amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getCale() {
        return this.cale;
    }
}
