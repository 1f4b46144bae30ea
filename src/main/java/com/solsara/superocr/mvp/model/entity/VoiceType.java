/*
 * Plain data holder pairing a display name with two int values, ivImage and selectIv, all readable
 * and replaceable through getters and setters.
 */
package com.solsara.superocr.mvp.model.entity;

public class VoiceType {
    private int ivImage;
    private String name;
    private int selectIv;

    /**
     * Arguments come in the order name, ivImage, selectIv, which differs from the field
     * declaration order.
     */
    public VoiceType(String name, int ivImage, int selectIv) {
        this.name = name;
        this.ivImage = ivImage;
        this.selectIv = selectIv;
    }

    public int getIvImage() {
        return this.ivImage;
    }

    public String getName() {
        return this.name;
    }

    public int getSelectIv() {
        return this.selectIv;
    }

    public void setIvImage(int ivImage) {
        this.ivImage = ivImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectIv(int selectIv) {
        this.selectIv = selectIv;
    }
}
