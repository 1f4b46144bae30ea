/*
 * Keeps the signed-in user in a static field mirrored from device data under "superocr", and
 * tracks free uses through the "count" integer and the VIP flag stored under VipPrefs.vipKey.
 * saveUser writes and then calls refreshUser. getCurrentUser and isLoggedIn reflect storage only
 * once refreshUser has run.
 */
package com.solsara.superocr.app.util;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.app.MessageEvent;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.mvp.model.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    private static UserBean currentUser;

    public static UserBean getCurrentUser() {
        return currentUser;
    }

    public static void refreshUser(){
        String key = "superocr";
        if (DataHelper.getDeviceData(ContextHolder.getContext(), key) != null) {
            UserBean user = (UserBean) DataHelper.getDeviceData(ContextHolder.getContext(), key);
            currentUser = user;
        } else {
            currentUser = null;
        }
    }

    public static boolean isLoggedIn() {
        return currentUser != null;
    }

    public static void logout() {
        currentUser = null;
        DataHelper.removeSF(ContextHolder.getContext(), "superocr");
    }

    public static void saveUser(UserBean user) {
        String key = "superocr";
        DataHelper.saveDeviceData(ContextHolder.getContext(), key, user);
        refreshUser();
    }

    public static Boolean canUseFree(Context context) {
        String countKey = "count";
        int freeCount = DataHelper.getIntergerSF(context, countKey);

        String vipKey = VipPrefs.vipKey;
        int vipState = DataHelper.getIntergerSF(context, vipKey);

        // A VIP state of 1 always allows use; any other state needs a count above 0, so state 0
        // with count 3 returns true and with count 0 returns false.
        if (vipState != 1) {
            if (freeCount > 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static void decrementCount(Context context) {
        String cnt = "count";
        int freeCount = DataHelper.getIntergerSF(context, cnt);

        String vipKey = VipPrefs.vipKey;
        int vipState = DataHelper.getIntergerSF(context, vipKey);

        // Any state but 1 (VIP) consumes a use, as in canUseFree (it stays unset, -1, for a user
        // with no membership record). The change event is posted after the new count is written.
        if (vipState != 1) {
            if (freeCount > 0) {
                DataHelper.setIntergerSF(context, cnt, freeCount - 1);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.changeCountEvent));
            }
        }
    }
}
