/*
 * Tests PhoneLoginActivity, which is reached through the account link on the login screen. open()
 * walks from a freshly started app to that screen, and enter() fills both fields and taps confirm
 * once. One test checks a correct login; the other checks the empty-field and wrong-password
 * messages.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /** The account login link of the login screen; the code's test account registers on the server and logs in. */
    @Test
    public void rightAccountLogsIn() {
        PhoneLoginActivity phone = open();
        // The account has a space on each side of it.
        enter(phone, " 测试12345678 ", "YOUR_TEST_PASSWORD");
        // Registering and logging in go through the server, so the test polls until UserManager
        // reports a user.
        AppFlow.waitUntil(UserManager::isLoggedIn);
        // The stored id has no spaces, so the account is trimmed before use: " 测试12345678 "
        // becomes "测试12345678".
        assertEquals("测试12345678", UserManager.getCurrentUser().getUserId());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
        // After a successful login the screen finishes and MainActivity is started next.
        AppFlow.next(MainActivity.class);
    }

    @Test
    public void emptyOrWrongInputGivesItsMessage() {
        PhoneLoginActivity phone = open();
        // An empty password is enough to get the empty-input toast.
        enter(phone, "测试12345678", "");
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());
        // Both toasts are read straight after enter(), with no waitUntil.
        enter(phone, "测试12345678", "wrong");
        assertEquals("账号密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
        assertFalse(phone.isFinishing());
    }

    /**
     * open() needs only an agreed app: while logged out, the photo view leads to LoginActivity,
     * and its tv_account_login link leads on to this screen.
     */
    private static PhoneLoginActivity open() {
        MainActivity main = AppFlow.startAndAgree();
        main.findViewById(R.id.photo).performClick();
        AppFlow.next(LoginActivity.class).findViewById(R.id.tv_account_login).performClick();
        return AppFlow.next(PhoneLoginActivity.class);
    }

    /**
     * Both fields are set before the single confirm click, so each call tests one account and
     * password pair.
     */
    private static void enter(PhoneLoginActivity phone, String account, String password) {
        ((EditText) phone.findViewById(R.id.account)).setText(account);
        ((EditText) phone.findViewById(R.id.password)).setText(password);
        phone.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper has run
    }
}
