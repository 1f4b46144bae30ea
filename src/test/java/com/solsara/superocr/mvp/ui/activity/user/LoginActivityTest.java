package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertTrue;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.app.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void qqSignInRegistersAndStoresUser() {
        AppFlow.startSignedIn();
        assertTrue(UserManager.getCurrentUser().getUserId().startsWith("QQ"));
    }
}
