package com.solsara.superocr;

import android.app.Activity;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Flow helpers shared by the text-to-speech and money tests (jobs 33–43). */
public final class TextSpeechFlow {
    private TextSpeechFlow() {
    }

    /** A new user signed in with QQ; Mine has loaded the server's account (no balance, the rate per 100 chars). */
    public static MainActivity signedInWithAccount() {
        // the device's player knows every source: a minute of audio, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity main = AppFlow.startSignedIn();
        AppFlow.waitUntil(() -> UserInfoHolder.getInfo().getCale() > 0);
        return main;
    }

    /** Home → the text-to-speech tile → pick short or long in the mode dialog → that screen. */
    public static <T extends Activity> T openTextSpeech(MainActivity main, boolean shortText, Class<T> screen) {
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.text_speech).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(shortText ? R.id.ll_short : R.id.ll_long).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        return AppFlow.next(screen);
    }

    /** Taps the row at position in a list, as a user taps what the screen shows. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The row view at position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " not shown");
        return holder.itemView;
    }

    /** The text a view shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of a view in the row at position. */
    public static String text(RecyclerView list, int position, int id) {
        return text(row(list, position).findViewById(id));
    }

    /** How many rows a list shows, 0 while it has no adapter. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
