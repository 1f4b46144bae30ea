/*
 * One TTS voice of the catalogue (name sent to the engine, platform, display name, picture, demo
 * audio) plus the list's selection flag and play state.
 */
package com.solsara.superocr.mvp.model.entity;

public class TtsBean {
    private String uname;
    private String plat;
    private String nickname;
    private String imgurl;
    private String demourl;
    private boolean box;
    private int state;

    public String getUname() {
        return this.uname;
    }

    public String getPlat() {
        return this.plat;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getImgurl() {
        return this.imgurl;
    }

    public String getDemourl() {
        return this.demourl;
    }

    public boolean isBox() {
        return this.box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
