/*
 * Drives the launch screen under Robolectric through its consent dialogs and the returning-launch
 * path. Each test builds StartPageActivity and acts on the dialog ShadowDialog last recorded. It
 * then checks which activity the application shadow reports as started, along with the integers
 * DataHelper stores under "count" and "first". Agreeing opens MainActivity, whether at the first
 * dialog or at the second one shown after a refusal; refusing twice finishes the screen with
 * nothing started. The last test relies on an earlier agreement and a stored "isShowAd" of 0 to
 * time the jump to Main.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.user.PrivacyPolicyActivity;
import com.solsara.superocr.mvp.ui.activity.user.UserAgreementActivity;
import com.solsara.superocr.mvp.ui.fragment.HomeFragment;
import com.solsara.superocr.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    @Test
    public void consentOpensMainWithHomeAndMineTabs() {
        // setup() runs the activity through create, start and resume, and the consent dialog is
        // expected to be up by then, so getLatestDialog below returns it.
        Robolectric.buildActivity(StartPageActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.yes_enter).performClick();
        // The start of Main is not checked until the main looper is drained, so any work posted by
        // the click has run before the next started activity is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from the very intent the launch screen sent, so whatever that intent
        // carried reaches the real activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.sp);
        // The pager holds two pages, one for Home and one for Mine, and tapping the Mine radio
        // button must move it to index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Agreeing also writes the stored values: "count" becomes 20 and "first" becomes 1, while
        // refusing twice leaves "first" at -1, as the third test checks.
        assertEquals(20, DataHelper.getIntergerSF(main, "count"));
        assertEquals(1, DataHelper.getIntergerSF(main, "first"));
    }

    /** Refusing shows the second dialog; agreeing there opens Main as the first agree does. */
    @Test
    public void refuseThenAgreeOpensMain() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The first refusal does not exit; it replaces the dialog with a second one whose refuse
        // button carries a refuse-and-quit label.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_enter).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertEquals("不同意并退出", ((TextView) second.findViewById(R.id.no_enter)).getText().toString());
        second.findViewById(R.id.yes_enter).performClick();
        AppFlow.next(MainActivity.class);
        // Going on to Main also finishes the launch screen, and the same "count" of 20 is stored
        // as on the direct path.
        assertTrue(start.isFinishing());
        assertEquals(20, DataHelper.getIntergerSF(start, "count"));
    }

    @Test
    public void refusingTwiceExitsWithoutMain() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_enter).performClick();
        // The second click lands on the second dialog, because getLatestDialog is asked again
        // after the first refusal.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_enter).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(start.isFinishing());
        // Null here means no activity at all was started, so Main was never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(-1, DataHelper.getIntergerSF(start, "first"));
    }

    /** Both consent dialogs link the privacy policy and the user agreement pages. */
    @Test
    public void consentLinksOpenPrivacyAndAgreementPages() {
        Robolectric.buildActivity(StartPageActivity.class).setup();
        tapLinks(ShadowDialog.getLatestDialog());
        // One refusal switches to the second dialog, so the same two links are checked on both
        // dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_enter).performClick();
        tapLinks(ShadowDialog.getLatestDialog());
    }

    private static void tapLinks(Dialog dialog) {
        TextView text = dialog.findViewById(R.id.read_agree_privacy);
        // Both links are ClickableSpan objects inside one TextView, and their order in the span
        // array decides the targets: index 0 is the privacy page and index 1 the agreement.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        AppFlow.next(PrivacyPolicyActivity.class);
        links[1].onClick(text);
        AppFlow.next(UserAgreementActivity.class);
        // Opening either page must leave the consent dialog up, so the user still has to agree or
        // refuse afterwards.
        assertTrue(dialog.isShowing());
    }

    /** A returning launch shows no consent and opens Main after the wait the stored ad switch sets (off: 1 s). */
    @Test
    public void returningLaunchOpensMainAfterTheDelay() {
        AppFlow.startAndAgree();
        // The ad switch can be stored after the agreement call returns, so the test waits for it
        // before launching the screen again.
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(RuntimeEnvironment.getApplication(), "isShowAd") == 0);
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // A returning launch raises no consent prompt, so the latest dialog is expected not to be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Half a second in, nothing has started; another 600 ms, 1.1 s in all, passes the 1 s wait
        // that the ad switch being off sets.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        AppFlow.next(MainActivity.class);
        assertTrue(start.isFinishing());
    }
}
