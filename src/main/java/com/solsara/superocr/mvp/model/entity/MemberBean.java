/*
 * Membership record of a user; VIPINFO lists the memberships, each with its end date.
 */
package com.solsara.superocr.mvp.model.entity;

import java.util.List;

public class MemberBean {
    private List<VIPINFOBean> VIPINFO;

    public List<VIPINFOBean> getVIPINFO() {
        return this.VIPINFO;
    }

    public static class VIPINFOBean {
        private String End_Time;

        public String getEnd_Time() {
            return this.End_Time;
        }
    }
}
