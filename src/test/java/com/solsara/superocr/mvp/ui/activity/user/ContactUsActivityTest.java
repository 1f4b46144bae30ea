/*
 * Opens the contact screen from Mine, taps the copy button, then checks that the clipboard holds
 * the number and that the confirmation toast appeared.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void copyPutsTheQqNumberOnTheClipboard() {
        // The contact entry is reached without signing in.
        ContactUsActivity contact = AccountFlow.openFromMine(AppFlow.startAndAgree(), R.id.call_service, ContactUsActivity.class);
        contact.findViewById(R.id.copy_qq).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again (also in the tests after this one)
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, so a missing copy shows up as a
        // NullPointerException rather than a failed equality.
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast comes from the same click handler that fills the clipboard, so both are read
        // after the single looper idle.
        assertEquals("QQ号已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }
}
