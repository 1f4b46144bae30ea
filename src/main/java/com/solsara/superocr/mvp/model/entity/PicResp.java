/*
 * One recognised picture of the multi-picture list: the image path and the text found in it.
 */
package com.solsara.superocr.mvp.model.entity;

public class PicResp {
    private String img;
    private String content;

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
