/*
 * Opens the user agreement from the login screen's link and checks the page title and the web
 * view's address and page title.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void loginLinkOpensTheUserAgreementPage() throws Exception {
        // The app is only started and agreed to, so the photo view opens the login screen.
        AppFlow.startAndAgree().findViewById(R.id.photo).performClick();
        AppFlow.next(LoginActivity.class).findViewById(R.id.user_agreement).performClick();
        UserAgreementActivity page = AppFlow.next(UserAgreementActivity.class);
        assertEquals("用户协议", page.getTitle().toString());
        // Both the address and the page title are compared as exact strings.
        AccountFlow.assertPage(page.findViewById(R.id.webview),
                "http://web.webhost.example/Agreement/user.html?appname=SuperOcr", "SuperOcr 用户协议");
    }
}
