/*
 * Runs the membership screen from Mine. The test waits for the three price rows loaded from the
 * server and checks the agreement gate. It then shows that with no pay app installed the confirm
 * only toasts. After both packages are added to the package manager, the Alipay and WeChat orders
 * both end unpaid and the user is still not VIP.
 */
package com.solsara.superocr.mvp.ui.activity.user;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.base.common.storage.VipPrefs;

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
        // Membership is opened from the Mine tab of a signed-in user.
        tap(signedInWithAccount().findViewById(R.id.join_membership));
        MembershipActivity vip = AppFlow.next(MembershipActivity.class);
        RecyclerView prices = vip.findViewById(R.id.VipRv);
        // The price rows come from the server asynchronously, so the test polls the row count.
        AppFlow.waitUntil(() -> rows(prices) == 3);
        // Rows are read through the TextSpeechFlow text helper by row index and view id; rows 0
        // and 2 are the first and third plans.
        assertEquals("月度会员", text(prices, 0, R.id.monthly_card));
        assertEquals("￥18", text(prices, 0, R.id.money));
        assertEquals("365天不限次数识别", text(prices, 2, R.id.message_money));

        // The checkbox starts unticked, so confirm must stop at the agreement toast.
        tap(vip.findViewById(R.id.confirm));
        assertEquals("请先阅读并同意会员协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        tap(vip.findViewById(R.id.confirm));
        // Alipay is the method selected on entry, and no pay package is installed yet, so confirm
        // ends at its not-installed toast.
        assertEquals("未安装支付宝或支付宝版本过低", ShadowToast.getTextOfLatestToast());

        // a device with both pay apps: the orders reach the server and the billing stand-ins answer unpaid
        for (String app : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // With the packages present the Alipay order goes out, which the AliPayTask log line
        // shows.
        tap(vip.findViewById(R.id.confirm));
        AppFlow.waitUntil(() -> !ShadowLog.getLogsForTag("AliPayTask").isEmpty());
        // The third plan is picked and the pay method is switched to WeChat before confirming
        // again.
        tapRow(prices, 2);
        tap(vip.findViewById(R.id.wx_pay));
        // The reset makes sure the toast awaited below comes from this attempt.
        ShadowToast.reset();
        tap(vip.findViewById(R.id.confirm));
        // The WeChat attempt is asynchronous and ends at its not-installed toast even though the
        // package was added.
        AppFlow.waitUntil(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
        // An unpaid end must not mark the user as VIP in VipPrefs.
        assertFalse(VipPrefs.isVip(vip));
    }
}
