package com.solsara.superocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.StartPageActivity;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does, from its start, for the jobs' tests. */
public final class AppFlow {
    private AppFlow() {
    }

    /** A new user's first launch: the launcher shows the consent popup, agree opens MainActivity. */
    public static MainActivity startAndAgree() {
        resetClickDebounce();
        Robolectric.buildActivity(StartPageActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.yes_enter).performClick();
        return next(MainActivity.class);
    }

    /**
     * A launch is a new process, where the click debounces start afresh: ButterKnife's is on again
     * (a test that ended right after a click left it off, its re-enable queued on that test's
     * looper), and the gallery picker has no recent open (it refuses one within 0.8 s).
     */
    public static void resetClickDebounce() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastPickerOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastPickerOpen.setAccessible(true);
            lastPickerOpen.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Mine → tap the avatar → login screen → tick the agreement → QQ sign-in through the stand-in. */
    public static MainActivity startSignedIn() {
        MainActivity main = startAndAgree();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.userloginIv).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.confirmIv).performClick();
        login.findViewById(R.id.qq_login).performClick();
        waitUntil(UserManager::isLoggedIn);
        assertTrue(login.isFinishing());
        return main;
    }

    /** Taps the view with this id on the screen as a user does (see {@link #tap(View)}). */
    public static void tap(Activity screen, int id) {
        tap(screen.getWindow().getDecorView(), id);
    }

    /** Taps the view with this id inside the given view (a list row, a popup). */
    public static void tap(View within, int id) {
        tap(within.findViewById(id));
    }

    /** Taps a view, then lets the frame run: ButterKnife takes the next click once the looper has run. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The activity the app started last, created and shown; fails if it is of another class. */
    public static <T extends Activity> T next(Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
