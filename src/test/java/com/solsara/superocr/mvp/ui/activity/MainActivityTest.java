/*
 * Checks MainActivity's start-up loading from the server, the link between its ViewPager and
 * bottom radio tabs, the double back press that exits, and the login redirect for a logged-out
 * user. Tests start Main through AppFlow, either signed in or after only agreeing.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;
import com.yuanli.ttslibrary.tx.TencentConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Main, opened for a signed-in user, loads the speech credentials, the user's balance and the ad switch from the server. */
    @Test
    public void loadsCredentialsBalanceAndAdSwitch() {
        MainActivity first = AppFlow.startSignedIn();
        // The statics and the "isShowAd" preference are reset to sentinel values, so the wait
        // below passes only once the second Main has replaced each of them.
        TencentConstant.Tencent_Appid = 0;
        TencentConstant.Tencent_SecretKey = "";
        UserInfoHolder.setInfo(null);
        DataHelper.setIntergerSF(first, "isShowAd", -1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.waitUntil(() -> TencentConstant.Tencent_Appid != 0 && UserInfoHolder.getInfo() != null
                && DataHelper.getIntergerSF(main, "isShowAd") != -1);
        assertEquals(1300000000, TencentConstant.Tencent_Appid);
        assertFalse(TencentConstant.Tencent_SecretKey.isEmpty());
        assertEquals(0f, UserInfoHolder.getInfo().getAmount(), 0f);
        assertEquals(0.1f, UserInfoHolder.getInfo().getCale(), 1e-6f);
        assertEquals(0, DataHelper.getIntergerSF(main, "isShowAd"));
    }

    @Test
    public void pagerAndTabsStayInStep() {
        MainActivity main = AppFlow.startAndAgree();
        ViewPager pager = main.findViewById(R.id.sp);
        // Page 1 belongs to the mine tab; moving the pager must check its radio button.
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        main.findViewById(R.id.rb_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    /** The first back press only warns; a second one within 2 s closes Main. */
    @Test
    public void backTwiceCloses() {
        MainActivity main = AppFlow.startAndAgree();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly twice in a row, well inside the 2 s window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void photoButtonOpensLoginWhenLoggedOut() {
        MainActivity main = AppFlow.startAndAgree();
        main.findViewById(R.id.photo).performClick();
        // There is no assert; the test passes when AppFlow.next yields a LoginActivity.
        AppFlow.next(LoginActivity.class);
    }
}
