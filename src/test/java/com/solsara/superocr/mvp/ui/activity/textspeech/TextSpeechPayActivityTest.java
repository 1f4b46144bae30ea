/*
 * Opens TextSpeechPayActivity directly with the path, length and name extras and checks the three
 * price fields it shows. It then taps pay twice, first with the method selected by default and
 * then after picking WeChat. The test passes when the screen is still open and has no OK result.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 43: paying for a TTS file, started as the older TTS screen starts it (path, length, name): Alipay and WeChat end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TextSpeechPayActivityTest {
    @Test
    public void priceThenAlipayAndWeChatEndUnpaid() {
        // The pay screen is opened only after signing in, through the TextSpeechFlow helper.
        signedInWithAccount();
        // The path names no real file, and nothing asserted below reads the audio itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextSpeechPayActivity.class)
                .putExtra("path", "/nonexistent/voice.mp3").putExtra("length", 250).putExtra("name", "voice");
        // setup() takes the activity through create, start and resume, so the price views are
        // filled before they are read.
        TextSpeechPayActivity pay = Robolectric.buildActivity(TextSpeechPayActivity.class, intent).setup().get();
        // All three price fields are compared as exact strings, so any change to their number
        // formatting breaks these asserts.
        assertEquals("250", text(pay.findViewById(R.id.tv_number)));
        assertEquals("0.1", text(pay.findViewById(R.id.tv_unit_price)));
        assertEquals("0.3", text(pay.findViewById(R.id.tv_total_price)));

        // The first tap pays with the method selected on entry. A log line tagged AliPayTask shows
        // that the Alipay order was actually started.
        tap(pay.findViewById(R.id.tv_pay_btn));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("AliPayTask").isEmpty());
        assertTrue(ShadowToast.showedToast("正在拉起支付应用..."));

        // Tapping the rl_wx row is what ticks box_wx, so the row, not the box, is the touch
        // target.
        tap(pay.findViewById(R.id.rl_wx));
        assertTrue(((CheckBox) pay.findViewById(R.id.box_wx)).isChecked());
        tap(pay.findViewById(R.id.tv_pay_btn));
        // The WeChat attempt answers asynchronously, so the test polls until its not-installed
        // toast is the latest toast.
        AppFlow.waitUntil(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid end leaves the screen open and sets no OK result for the caller.
        assertFalse(pay.isFinishing());
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
    }
}
