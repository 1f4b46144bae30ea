/*
 * Covers LoginActivity sign-in. QQ and WeChat sign-in each create and store a user, and signing in
 * a second time finds the same account. Both buttons are blocked until the agreement is ticked. A
 * register answer that arrives after the screen is destroyed leaves the user logged out. Results
 * are read through UserManager and the Mine tab's userName view.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void qqSignInRegistersAndStoresUser() {
        MainActivity main = AppFlow.startSignedIn();
        // The Platform.authorize used here builds the user id as the platform name plus "_" plus a
        // random id kept in SharedPreferences. A QQ sign-in therefore gives an id like "QQ_"
        // followed by 32 hex characters.
        assertTrue(UserManager.getCurrentUser().getUserId().startsWith("QQ"));
        // The display name is the platform name plus " user", which is the value shown on the Mine
        // tab.
        assertEquals("QQ user", ((TextView) main.findViewById(R.id.userName)).getText().toString());
    }

    /** WeChat sign-in registers a new account; signing in again finds it ("Account Exist") and logs in too. */
    @Test
    public void weChatSignInRegistersThenFindsTheAccount() {
        // The app is only started and agreed to, so the first sign-in inside the loop creates the
        // account.
        MainActivity main = AppFlow.startAndAgree();
        // The Mine tab is opened first so that userName is on screen and updates after each login.
        main.findViewById(R.id.rb_mine).performClick();
        TextView name = main.findViewById(R.id.userName);
        // Platform keeps its random id in SharedPreferences, so the second round signs in with the
        // same user id and reaches the existing account on the server.
        for (int time = 0; time < 2; time++) {
            main.findViewById(R.id.userloginIv).performClick();
            LoginActivity login = AppFlow.next(LoginActivity.class);
            // confirmIv ticks the agreement; without it the login buttons only show a toast, as
            // signInNeedsTheAgreementTicked shows.
            login.findViewById(R.id.confirmIv).performClick();
            login.findViewById(R.id.weChat_login).performClick();
            // authorize posts its answer to the main looper and registration is a server call, so
            // the test polls UserManager instead of idling once.
            AppFlow.waitUntil(UserManager::isLoggedIn);
            assertTrue(login.isFinishing());
            assertTrue(UserManager.getCurrentUser().getUserId().startsWith("Wechat_"));
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertEquals("Wechat user", name.getText().toString());
            // Logging out resets the state, so the next round's waitUntil really waits for a new
            // login.
            UserManager.logout();
        }
    }

    @Test
    public void signInNeedsTheAgreementTicked() {
        MainActivity main = AppFlow.startAndAgree();
        // While logged out, the photo view opens the login screen.
        main.findViewById(R.id.photo).performClick();
        LoginActivity login = AppFlow.next(LoginActivity.class);
        for (int button : new int[]{R.id.qq_login, R.id.weChat_login}) {
            // Resetting before each button means each assert sees that button's own toast and not
            // one left over from the previous button.
            ShadowToast.reset();
            login.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        }
        // Neither refused button may log in or close the screen.
        assertFalse(UserManager.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    /** Leaving the login screen while the server registers the account: its late answer is dropped. */
    @Test
    public void registerAnswerAfterLeavingTheScreenIsDropped() {
        AppFlow.startAndAgree().findViewById(R.id.photo).performClick();
        ShadowLooper.idleMainLooper();
        // An ActivityController is built from the intent the app just started, so the test can
        // drive the login screen's lifecycle by hand.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        login.get().findViewById(R.id.confirmIv).performClick();
        login.get().findViewById(R.id.qq_login).performClick();
        ShadowLooper.idleMainLooper(); // signed in with QQ: the register request goes out
        // The screen is destroyed while the register request is still in flight.
        login.pause().stop().destroy();
        // The test polls for three seconds of wall-clock time, which gives the late server answer
        // a chance to arrive and be handled.
        long end = System.currentTimeMillis() + 3000;
        AppFlow.waitUntil(() -> System.currentTimeMillis() > end);
        // Still being logged out shows that the answer reaching a destroyed screen did not sign
        // the user in.
        assertFalse(UserManager.isLoggedIn());
    }
}
