package com.solsara.superocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shared steps of the start and account jobs' tests. */
public final class AccountFlow {
    private AccountFlow() {
    }

    /** Mine tab → tap the view → the screen it opens. */
    public static <T extends Activity> T openFromMine(MainActivity main, int id, Class<T> screen) {
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(id).performClick();
        return AppFlow.next(screen);
    }

    /** The confirm popup the app shows last (a PopupWindow): its title. */
    public static String popupTitle() {
        return ((TextView) popup().getContentView().findViewById(R.id.title)).getText().toString();
    }

    /** Taps a view (e.g. R.id.determine, R.id.cancelTv) of the popup the app shows last. */
    public static void tapInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The web view loaded this address, and the server answers it with a page holding this text. */
    public static void assertPage(WebView web, String url, String text) throws Exception {
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(text));
        }
    }
}
