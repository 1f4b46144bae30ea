package com.solsara.superocr;

import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Shared steps of the start and account jobs' tests. */
public final class AccountFlow {
    private AccountFlow() {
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
}
