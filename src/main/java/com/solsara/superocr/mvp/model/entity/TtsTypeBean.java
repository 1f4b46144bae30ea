/*
 * One category of TTS voices (id and name) plus the list's selection flag.
 */
package com.solsara.superocr.mvp.model.entity;

public class TtsTypeBean {
    private String id;
    private String name;
    private boolean box;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean isBox() {
        return this.box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }
}
