/*
 * Reply of the OCR endpoint: one entry per recognised line, its text in words.
 */
package com.solsara.superocr.mvp.model.entity;

import java.util.List;

public class DiscernResp {
    private List<Words_result> words_result;

    public List<Words_result> getWords_result() {
        return this.words_result;
    }

    public static class Words_result {
        private String words;

        public String getWords() {
            return this.words;
        }
    }
}
