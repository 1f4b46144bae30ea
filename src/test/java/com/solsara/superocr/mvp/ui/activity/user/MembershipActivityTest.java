package com.solsara.superocr.mvp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
import com.solsara.superocr.base.common.storage.VipPrefs;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 42: membership from Mine: the server's prices, the agreement check, pay ends at the unpaid answer. */
@RunWith(RobolectricTestRunner.class)
public class MembershipActivityTest {
    @Test
    public void pricesAgreementAndPayEndUnpaid() {
        MainActivity main = TextSpeechFlow.signedInWithAccount();
        TextSpeechFlow.tap(main.findViewById(R.id.join_membership));
        MembershipActivity vip = AppFlow.next(MembershipActivity.class);
        RecyclerView prices = vip.findViewById(R.id.VipRv);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(prices) == 3);
        assertEquals("月度会员", text(prices, 0, R.id.monthly_card));
        assertEquals("￥18", text(prices, 0, R.id.money));
        assertEquals("365天不限次数识别", text(prices, 2, R.id.message_money));

        TextSpeechFlow.tap(vip.findViewById(R.id.confirm));
        assertEquals("请先阅读并同意会员协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        TextSpeechFlow.tap(vip.findViewById(R.id.confirm));
        assertEquals("未安装支付宝或支付宝版本过低", ShadowToast.getTextOfLatestToast());

        // a device with both pay apps: the orders reach the server and the billing stand-ins answer unpaid
        install("com.eg.android.AlipayGphone");
        install("com.tencent.mm");
        TextSpeechFlow.tap(vip.findViewById(R.id.confirm));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("AliPayTask").isEmpty());

        TextSpeechFlow.tapRow(prices, 2);
        TextSpeechFlow.tap(vip.findViewById(R.id.wx_pay));
        ShadowToast.reset();
        TextSpeechFlow.tap(vip.findViewById(R.id.confirm));
        AppFlow.waitUntil(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(vip.isFinishing());
        assertFalse(VipPrefs.isVip(vip));
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) TextSpeechFlow.row(list, position).findViewById(id)).getText().toString();
    }
}
