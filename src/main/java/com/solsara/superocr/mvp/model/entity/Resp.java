/*
 * Reply of the app's own account, file and settings endpoints: CreateState of a sign-up,
 * ResultState of an account removal, the ad switch status and the saved texts in data.
 */
package com.solsara.superocr.mvp.model.entity;

import java.util.List;

public class Resp {
    private String CreateState;
    private String ResultState;
    private String status;
    private List<DataBean> data;

    public String getCreateState() {
        return this.CreateState;
    }

    public String getResultState() {
        return this.ResultState;
    }

    public String getStatus() {
        return this.status;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public static class DataBean {
        private String title;
        private String contents;
        private String createtime;

        public String getTitle() {
            return this.title;
        }

        public String getContents() {
            return this.contents;
        }

        public String getCreatetime() {
            return this.createtime;
        }
    }
}
