package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
import com.solsara.superocr.base.common.storage.UserInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 41: recharge from Mine's balance: the server's price grid, Alipay and WeChat orders end at the stand-ins' unpaid answer. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeActivityTest {
    @Test
    public void priceGridAndBothPayWaysEndUnpaid() {
        MainActivity main = TextSpeechFlow.signedInWithAccount();
        TextSpeechFlow.tap(main.findViewById(R.id.balance));
        VipRechargeActivity recharge = AppFlow.next(VipRechargeActivity.class);
        RecyclerView prices = recharge.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(prices) == 4);
        assertEquals("￥10", text(prices, 0, R.id.tv_price));
        assertEquals("到账10元", text(prices, 0, R.id.tv_des));
        assertEquals("￥100", text(prices, 3, R.id.tv_price));
        assertEquals("到账110元", text(prices, 3, R.id.tv_des));
        assertEquals(recharge.getColor(R.color.white), ((TextView) TextSpeechFlow.row(prices, 0).findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals("0.0", ((TextView) recharge.findViewById(R.id.tv_balance)).getText().toString());

        TextSpeechFlow.tap(recharge.findViewById(R.id.ll_ali));
        assertTrue(((CheckBox) recharge.findViewById(R.id.box_ali)).isChecked());
        TextSpeechFlow.tap(recharge.findViewById(R.id.tv_pay));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("AliPayTask").isEmpty());
        assertTrue(ShadowToast.showedToast("正在拉起支付应用..."));

        TextSpeechFlow.tapRow(prices, 3);
        assertEquals(recharge.getColor(R.color.white), ((TextView) TextSpeechFlow.row(prices, 3).findViewById(R.id.tv_price)).getCurrentTextColor());
        TextSpeechFlow.tap(recharge.findViewById(R.id.ll_wx));
        assertFalse(((CheckBox) recharge.findViewById(R.id.box_ali)).isChecked());
        TextSpeechFlow.tap(recharge.findViewById(R.id.tv_pay));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("WxPayManager").isEmpty());

        assertFalse(recharge.isFinishing());
        assertEquals(0f, UserInfoHolder.getInfo().getAmount(), 0f);
        assertEquals("0.0", ((TextView) recharge.findViewById(R.id.tv_balance)).getText().toString());
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) TextSpeechFlow.row(list, position).findViewById(id)).getText().toString();
    }
}
