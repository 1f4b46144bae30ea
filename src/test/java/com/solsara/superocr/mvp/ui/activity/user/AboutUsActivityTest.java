/*
 * Reaches AboutUsActivity from the Mine tab of an app that has been started and agreed to but is
 * not signed in. It checks the title and the version text.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void mineOpensAboutUsWithTheVersion() {
        // No sign-in is needed, because the About entry opens for a logged-out user.
        AboutUsActivity about = AccountFlow.openFromMine(AppFlow.startAndAgree(), R.id.about, AboutUsActivity.class);
        assertEquals("关于我们", about.getTitle().toString());
        // The version text is matched exactly, so changing the shown version also means changing
        // this expected value.
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
