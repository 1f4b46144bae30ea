/*
 * One Robolectric test checks that Mine's read-aloud entry opens ReadAloudActivity, recognised by
 * its screen title.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.solsara.superocr.AccountFlow;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudActivityTest {

    @Test
    public void mineOpensReadAloudSettings() {
        ReadAloudActivity settings = AccountFlow.openFromMine(AppFlow.startAndAgree(), R.id.read_aloud_set, ReadAloudActivity.class);
        assertEquals("朗读设置", settings.getTitle().toString());
    }
}
