/*
 * Checks the free-use counter and membership flag kept in DataHelper preferences under "count" and
 * VipPrefs.vipKey. canUseFree and decrementCount both read them, and Mine's FreeUsage text must
 * follow the count. The first test spends all 20 uses and one more; the second shows a member is
 * never charged.
 */
package com.solsara.superocr.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /** A signed-in user without membership spends the 20 free uses given at consent; Mine shows each new count. */
    @Test
    public void freeUsesCountDownUntilGoneAndMineShowsTheCount() {
        MainActivity main = AppFlow.startSignedIn();
        TextView freeUsage = main.findViewById(R.id.FreeUsage);
        // Waits for Mine to show the full 20, so every later count is known to start from there.
        AppFlow.waitUntil(() -> freeUsage.getText().toString().equals("剩余免费次数：20次"));

        assertTrue(UserManager.canUseFree(main));
        UserManager.decrementCount(main);
        // Runs the queued main-thread work so the FreeUsage text reflects the new count before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(19, DataHelper.getIntergerSF(main, "count"));
        assertEquals("剩余免费次数：19次", freeUsage.getText().toString());

        for (int i = 0; i < 19; i++) {
            UserManager.decrementCount(main);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("剩余免费次数：0次", freeUsage.getText().toString());
        assertFalse(UserManager.canUseFree(main));
        // With the count at 0, use is refused and a further decrement leaves it at 0, never -1.
        UserManager.decrementCount(main);
        assertEquals(0, DataHelper.getIntergerSF(main, "count"));
    }

    /** A member (state 1, as Mine stores a valid membership) may use the app with no free uses left, and spends none. */
    @Test
    public void memberUsesWithoutSpendingFreeUses() {
        MainActivity main = AppFlow.startAndAgree();
        DataHelper.setIntergerSF(main, "count", 0);
        DataHelper.setIntergerSF(main, VipPrefs.vipKey, 1);
        // A member may use the app even with 0 free uses.
        assertTrue(UserManager.canUseFree(main));

        DataHelper.setIntergerSF(main, "count", 3);
        UserManager.decrementCount(main);
        // With the member flag set, decrementing leaves 3; after the flag is cleared, the same
        // call takes one, 3 → 2.
        assertEquals(3, DataHelper.getIntergerSF(main, "count"));

        DataHelper.setIntergerSF(main, VipPrefs.vipKey, 0);
        UserManager.decrementCount(main);
        assertEquals(2, DataHelper.getIntergerSF(main, "count"));
    }
}
