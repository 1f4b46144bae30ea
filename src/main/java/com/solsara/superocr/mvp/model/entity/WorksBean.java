/*
 * One saved audio work: its file path and whether it is the one playing.
 */
package com.solsara.superocr.mvp.model.entity;

public class WorksBean {
    private String path;
    private boolean select;

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
