/*
 * One photo taken in multi-picture mode: its file path.
 */
package com.solsara.superocr.mvp.model.entity;

public class ManyPictures {
    private String photoImages;

    public String getPhotoImages() {
        return this.photoImages;
    }

    public void setPhotoImages(String photoImages) {
        this.photoImages = photoImages;
    }
}
