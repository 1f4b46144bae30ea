/*
 * Tests the Mine tab of MainActivity: the signed-in display, log out and account deletion behind a
 * confirmation popup, the report entry, and how each account action behaves when logged out.
 * signedInMine() signs in and waits for the server balance before a test reads the tab, and text()
 * reads a TextView by id.
 */
package com.solsara.superocr.mvp.ui.fragment;

import static com.solsara.superocr.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Signed in: Mine shows the user's name, the free uses left (no membership) and the balance from the server. */
    @Test
    public void showsUserFreeUsesAndBalance() {
        MainActivity main = signedInMine();
        // The name comes from sign-in as the platform name plus " user".
        assertEquals("QQ user", text(main, R.id.userName));
        // With no membership the free-use line shows the remaining count, which is 20 for this
        // account.
        assertEquals("剩余免费次数：20次", text(main, R.id.FreeUsage));
        // While signed in, the balance view holds the bare number; after logout it holds the
        // prefixed label instead.
        assertEquals("0.0", text(main, R.id.balance));
    }

    @Test
    public void logOutAfterConfirming() {
        MainActivity main = signedInMine();
        tap(main, R.id.quit);
        assertEquals("确定退出登录吗？", AccountFlow.popupTitle());
        // Cancelling the popup must leave the user logged in.
        AccountFlow.tapInPopup(R.id.cancelTv);
        assertTrue(UserManager.isLoggedIn());

        tap(main, R.id.quit);
        AccountFlow.tapInPopup(R.id.determine);
        // The logout work after confirming is posted, so the looper is idled before the state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(UserManager.isLoggedIn());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("点击登录", text(main, R.id.userName));
        // After logout the balance falls back to its label form, with the 余额： prefix before 0.0.
        assertEquals("余额：0.0", text(main, R.id.balance));
    }

    /** The server removes the account (LogOff answers SUCCESS), then the app logs out. */
    @Test
    public void deleteAccountAfterConfirming() {
        MainActivity main = signedInMine();
        tap(main, R.id.cancellation_account);
        assertEquals("确定注销账号吗？注销后数据将无法恢复", AccountFlow.popupTitle());
        AccountFlow.tapInPopup(R.id.determine);
        // Account removal is a server call, so the test polls until the user is logged out.
        AppFlow.waitUntil(() -> !UserManager.isLoggedIn());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("点击登录", text(main, R.id.userName));
    }

    /** Report hands the signed-in user to the feedback SDK (its stand-in says it is unavailable). */
    @Test
    public void reportOpensTheFeedbackSdk() {
        MainActivity main = signedInMine();
        // Tapping jubao while signed in passes the user on; the toast text checked is the one
        // shown in this setup.
        tap(main, R.id.jubao);
        assertEquals("Report service unavailable", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, log out and delete ask to log in; avatar, report and works open the login screen. */
    @Test
    public void loggedOutAccountActionsAskToSignIn() {
        MainActivity main = AppFlow.startAndAgree();
        main.findViewById(R.id.rb_mine).performClick();
        // While logged out, log out and account deletion only show the sign-in toast.
        for (int id : new int[]{R.id.quit, R.id.cancellation_account}) {
            // Resetting per id keeps one button's toast from satisfying the other's assert.
            ShadowToast.reset();
            tap(main, id);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        // Each of these taps starts LoginActivity from the same main activity; the opened login
        // screens are not closed between taps.
        for (int id : new int[]{R.id.userloginIv, R.id.jubao, R.id.works}) {
            tap(main, id);
            AppFlow.next(LoginActivity.class);
        }
    }

    private static MainActivity signedInMine() {
        MainActivity main = AppFlow.startSignedIn();
        // Waiting for "0.0" means the server balance has arrived, so the tests never read the tab
        // while it still shows its logged-out label.
        AppFlow.waitUntil(() -> text(main, R.id.balance).equals("0.0"));
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
