/*
 * Starts the order-details screen the way the short-text screen does, passing the text length and
 * the path of a made file, on a signed-in account whose balance is zero. It checks the price
 * figures. It checks that paying without balance toasts and opens recharge while the screen stays
 * open. It checks that destroying the screen removes the unpaid file.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 40: order details as the short text screen starts it (length and the made file); no balance → recharge. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Test
    public void balanceTooLowSendsToRechargeAndTheUnpaidFileGoes() throws Exception {
        signedInWithAccount();
        File made = new File(StoragePaths.voiceFileDir, "文字转语音order.mp3");
        made.getParentFile().mkdirs();
        // Any non-empty file will do, since only its existence after destroy is checked.
        Files.write(made.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("length", 150).putExtra("path", made.getPath());
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        OrderDetailsActivity order = controller.get();
        assertEquals("0.0", text(order.findViewById(R.id.tv_balance)));
        assertEquals("0.1元/百字", text(order.findViewById(R.id.tv_price)));
        assertEquals("150", text(order.findViewById(R.id.tv_number)));
        // At 0.1 yuan per hundred characters, 150 characters count as two hundreds and cost 0.2
        // yuan, so the charge rounds up to whole hundreds.
        assertEquals("0.2元", text(order.findViewById(R.id.tv_money)));

        tap(order.findViewById(R.id.btn_pay));
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        AppFlow.next(VipRechargeActivity.class);
        assertEquals(0f, UserInfoHolder.getInfo().getAmount(), 0f);
        assertFalse(order.isFinishing());
        // The file goes as the screen is torn down, so the controller runs through pause, stop and
        // destroy before the file is checked.
        controller.pause().stop().destroy();
        assertFalse(made.exists());
    }
}
