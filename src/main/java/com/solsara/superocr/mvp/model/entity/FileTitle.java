/*
 * Name of one recognition mode shown in the camera screen's mode list.
 */
package com.solsara.superocr.mvp.model.entity;

public class FileTitle {
    private String title;

    public FileTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
