/*
 * Membership price list; each entry has a price, a title (mark) and a remark.
 */
package com.solsara.superocr.mvp.model.entity;

import java.util.List;

public class VipPrice {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return this.list;
    }

    public static class ListBean {
        private String price;
        private String mark;
        private String remark;

        public String getPrice() {
            return this.price;
        }

        public String getMark() {
            return this.mark;
        }

        public String getRemark() {
            return this.remark;
        }
    }
}
