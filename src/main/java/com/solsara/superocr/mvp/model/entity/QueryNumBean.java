/*
 * Reply of the quota query: data.notUsedNumber is the number of TTS uses left today.
 */
package com.solsara.superocr.mvp.model.entity;

public class QueryNumBean {
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public static class DataBean {
        private int notUsedNumber;

        public int getNotUsedNumber() {
            return this.notUsedNumber;
        }
    }
}
