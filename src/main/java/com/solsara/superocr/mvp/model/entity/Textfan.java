/*
 * Reply of the translation endpoint: one entry per line, with the source (src) and translated
 * (dst) text.
 */
package com.solsara.superocr.mvp.model.entity;

import java.util.List;

public class Textfan {
    private List<Trans_result> trans_result;

    public List<Trans_result> getTrans_result() {
        return this.trans_result;
    }

    public static class Trans_result {
        private String src;
        private String dst;

        public String getSrc() {
            return this.src;
        }

        public String getDst() {
            return this.dst;
        }
    }
}
