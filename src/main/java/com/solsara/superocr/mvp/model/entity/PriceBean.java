/*
 * One recharge option of the TTS server: price, remark and the amount credited (cale), plus the
 * list's selection flag.
 */
package com.solsara.superocr.mvp.model.entity;

public class PriceBean {
    private String price;
    private String remark;
    private String cale;
    private boolean box;

    public String getPrice() {
        return this.price;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCale() {
        return this.cale;
    }

    public boolean isBox() {
        return this.box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }
}
