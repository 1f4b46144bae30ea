/*
 * One translation language: the name shown to the user (language) and the name the translation
 * code is looked up by (typeName).
 */
package com.solsara.superocr.mvp.model.entity;

public class LanguageListBean {
    private String language;
    private String typeName;

    public LanguageListBean(String language, String typeName) {
        this.language = language;
        this.typeName = typeName;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getTypeName() {
        return this.typeName;
    }
}
