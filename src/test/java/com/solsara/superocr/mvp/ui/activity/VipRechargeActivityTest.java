/*
 * Checks the recharge screen reached from the balance entry of a signed-in account. It covers the
 * four-row price list loaded from the server, the highlight that follows the chosen row, and the
 * Alipay and WeChat pay methods. Each payment is followed only until its task logs under its own
 * tag. The balance and the stored amount both stay at zero, so no payment completes.
 */
package com.solsara.superocr.mvp.ui.activity;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.base.common.storage.UserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 41: recharge from Mine's balance: the server's price grid; Alipay and WeChat orders end at the stand-ins' unpaid answer. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeActivityTest {
    @Test
    public void priceGridAndBothPayWaysEndUnpaid() {
        tap(signedInWithAccount().findViewById(R.id.balance));
        VipRechargeActivity recharge = AppFlow.next(VipRechargeActivity.class);
        RecyclerView prices = recharge.findViewById(R.id.recyclerView);
        // The list fills after the server answers, so the test waits for all four rows before
        // reading them; row 0 starts selected, which shows as white price text.
        AppFlow.waitUntil(() -> rows(prices) == 4);
        assertEquals("￥10", text(prices, 0, R.id.tv_price));
        assertEquals("到账110元", text(prices, 3, R.id.tv_des));
        assertEquals(recharge.getColor(R.color.white), ((TextView) row(prices, 0).findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals("0.0", text(recharge.findViewById(R.id.tv_balance)));

        tap(recharge.findViewById(R.id.ll_ali));
        assertTrue(((CheckBox) recharge.findViewById(R.id.box_ali)).isChecked());
        tap(recharge.findViewById(R.id.tv_pay));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("AliPayTask").isEmpty());
        assertTrue(ShadowToast.showedToast("正在拉起支付应用..."));

        // Choosing row 3 moves the white highlight to it before WeChat is tried, so the second
        // order is for a different price row.
        tapRow(prices, 3);
        assertEquals(recharge.getColor(R.color.white), ((TextView) row(prices, 3).findViewById(R.id.tv_price)).getCurrentTextColor());
        tap(recharge.findViewById(R.id.ll_wx));
        tap(recharge.findViewById(R.id.tv_pay));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("WxPayManager").isEmpty());
        assertFalse(recharge.isFinishing());
        assertEquals(0f, UserInfoHolder.getInfo().getAmount(), 0f);
        assertEquals("0.0", text(recharge.findViewById(R.id.tv_balance)));
    }
}
