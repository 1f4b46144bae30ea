/*
 * The signed-in user (id, name, avatar); kept in device data, hence Serializable.
 */
package com.solsara.superocr.mvp.model.entity;

import java.io.Serializable;

/**
 * Every field is a String with a plain setter, so any of them may be null until set, and all three
 * are written when the object is serialized.
 */
public class UserBean implements Serializable {
    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return this.userId;
    }

    /**
     * Stores the value as given, with no check for null or an empty string.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
