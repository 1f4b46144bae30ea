/*
 * One long-text audio file of the TTS server (id, file URL, remark, time added) plus the list's
 * own state: row position, download progress, play state, local path and AIGC mark. Passed
 * through Intents, hence Serializable.
 */
package com.solsara.superocr.mvp.model.entity;

import java.io.Serializable;

public class LongFileListBean implements Serializable {
    private String id;
    private String filepath;
    private String remark;
    private String addtime;
    private int positon;
    private int pro;
    private int state;
    private String down;
    private boolean aigc;

    public String getId() {
        return this.id;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getAddtime() {
        return this.addtime;
    }

    public int getPositon() {
        return this.positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public int getPro() {
        return this.pro;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public boolean isAigc() {
        return this.aigc;
    }

    public void setAigc(boolean aigc) {
        this.aigc = aigc;
    }
}
