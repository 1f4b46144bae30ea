/*
 * Holds the current user's InfoBean in a static field and keeps its amount in step with spending
 * and top-ups. The login token is kept separately, in shared preferences through DataHelper, under
 * "ldds_user_token".
 */
package com.solsara.superocr.base.common.storage;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.app.util.ContextHolder;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.mvp.model.entity.InfoBean;

public class UserInfoHolder {

    private static InfoBean info = new InfoBean();

    /**
     * 保存用户信息
     */
    public static void setInfo(InfoBean mInfo) {
        // Replaces the shared instance, so every later getInfo call and amount change works on the
        // new object.
        info = mInfo;
    }

    public static void reduceAmount(float num) {
        if (EmptyUtils.isNotEmptyObject(getInfo())) {
            // Subtracts only when the balance is positive, and the result is not clamped: an
            // amount of 1 minus 3 gives -2.
            if (getInfo().getAmount() > 0) {
                float totalAmount = getInfo().getAmount();
                totalAmount = totalAmount - num;
                getInfo().setAmount(totalAmount);
            }
        }
    }

    public static InfoBean getInfo() {
        return info;
    }

    public static void addAmount(float num) {
        // Adds with no balance check, even when the balance is zero or negative.
        if (EmptyUtils.isNotEmptyObject(getInfo())) {
            float totalAmount = getInfo().getAmount();
            totalAmount = totalAmount + num;
            getInfo().setAmount(totalAmount);
        }
    }

    /**
     * 获取Token
     */
    public static String getToken() {
        return EmptyUtils.nullToEmpty(DataHelper.getStringSF(ContextHolder.getContext(), "ldds_user_token"));
    }

    /**
     * 保存Token
     */
    public static void setToken(String val) {
        DataHelper.setStringSF(ContextHolder.getContext(),
                "ldds_user_token", val);
    }
}
