/*
 * Exercises the long-text speech screen and its full voice list, with each test opening the screen
 * from a signed-in account through openTextSpeech. On this screen anchorList holds the categories
 * and typeList the voices, and the voices reload whenever a category is tapped. The settings popup
 * lives in the activity window, so its views are found through the decor view. Making with a zero
 * balance leads to recharge, making with empty text only toasts, and a voice picked in the list
 * activity returns as a result intent that reselects it on the screen.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.solsara.superocr.mvp.ui.adapter.ShortVoiceListAdapter;
import com.solsara.superocr.mvp.ui.popup.LongVoiceSettingPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs 35 and 36: long text (voices, settings, make) and its full voice list. */
@RunWith(RobolectricTestRunner.class)
public class LongTextSpeechActivityTest {

    /** Categories and voices from the server, a category tap, settings, the word count; make without balance → recharge. */
    @Test
    public void voicesSettingsAndMakeWithoutBalanceOpensRecharge() {
        LongTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), false, LongTextSpeechActivity.class);
        RecyclerView categories = screen.findViewById(R.id.anchorList);
        RecyclerView voices = screen.findViewById(R.id.typeList);
        // Voices arrive from the server after the screen starts, so the test waits for the first
        // category's two voices before acting.
        AppFlow.waitUntil(() -> rows(voices) == 2);
        assertEquals("粤语", text(categories, 1, R.id.tv_title));
        assertEquals("艾夏", text(voices, 0, R.id.tv_name));
        tapRow(categories, 1);
        // Tapping category 1 replaces the two voices with that category's single voice.
        AppFlow.waitUntil(() -> rows(voices) == 1 && "Kelly".equals(text(voices, 0, R.id.tv_name)));

        tap(screen.findViewById(R.id.tv_setting));
        View popup = screen.getWindow().getDecorView();
        ((SeekBar) popup.findViewById(R.id.sb_rate)).setProgress(300);
        // The rate label shows an offset rather than the raw progress, so progress 300 reads as
        // -200.
        assertEquals("-200", text(popup.findViewById(R.id.tv_rate)));
        popup.findViewById(R.id.tv_1s).performClick();
        popup.findViewById(R.id.tv_sure).performClick();

        EditText input = screen.findViewById(R.id.et_content);
        input.append("长文本配音，由服务器合成。");
        assertEquals("<0.5s>长文本配音，由服务器合成。", text(input));
        // The count of 13 covers the five characters before the comma, the comma, the six after it
        // and the full stop, so the leading pause mark adds nothing.
        assertEquals("当前字数：13", text(screen.findViewById(R.id.tv_number)));
        tap(screen.findViewById(R.id.tv_make));
        AppFlow.next(VipRechargeActivity.class);
    }

    /** Make with no text says so and opens nothing. */
    @Test
    public void makeWithEmptyTextAsksForText() {
        LongTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), false, LongTextSpeechActivity.class);
        AppFlow.waitUntil(() -> rows(screen.findViewById(R.id.typeList)) == 2);
        tap(screen.findViewById(R.id.tv_make));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Null means this activity started nothing, so no recharge screen opened.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** Job 36: "试听主播" opens the long-voice list; a demo plays; the pick selects that category and voice back on the screen. */
    @Test
    public void voiceListDemoPlaysAndThePickComesBack() {
        LongTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), false, LongTextSpeechActivity.class);
        RecyclerView voices = screen.findViewById(R.id.typeList);
        AppFlow.waitUntil(() -> rows(voices) == 2);
        tap(screen.findViewById(R.id.tv_audition));
        LongVoiceListActivity list = AppFlow.next(LongVoiceListActivity.class);
        RecyclerView listCategories = list.findViewById(R.id.typeList);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> rows(grid) == 2);
        // The list screen has its own three categories, and its grid reloads when one is tapped,
        // just as the voices do on the main screen.
        assertEquals(3, rows(listCategories));
        tapRow(listCategories, 2);
        AppFlow.waitUntil(() -> rows(grid) == 1 && "Harry".equals(text(grid, 0, R.id.tv_name)));

        row(grid, 0).findViewById(R.id.img_play).performClick();
        // The demo counts as played once the first item's state reaches 3.
        AppFlow.waitUntil(() -> ((ShortVoiceListAdapter) grid.getAdapter()).getItem(0).getState() == 3);
        row(grid, 0).findViewById(R.id.img_select).performClick();
        Intent picked = Shadows.shadowOf(list).getResultIntent();
        assertEquals("13", picked.getStringExtra("_id"));
        // The result carries the voice id and its position within the chosen category, here 0 for
        // the only row.
        assertEquals(0, picked.getIntExtra("_position", -1));

        // receiveResult delivers the intent as if the list activity had returned it, so the screen
        // switches to the picked voice's category and colours that voice purple.
        Shadows.shadowOf(screen).receiveResult(new Intent(screen, LongVoiceListActivity.class), Activity.RESULT_OK, picked);
        AppFlow.waitUntil(() -> rows(voices) == 1 && "Harry".equals(text(voices, 0, R.id.tv_name)));
        assertEquals(screen.getColor(R.color.colorPurple), ((TextView) row(voices, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
    }

    /** The rate bar below its centre confirms a negative (slower) rate. */
    @Test
    public void rateBelowTheCentreIsConfirmedSlower() {
        LongTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), false, LongTextSpeechActivity.class);
        tap(screen.findViewById(R.id.tv_setting));
        View sure = screen.getWindow().getDecorView().findViewById(R.id.tv_sure);
        ViewParent popup = sure.getParent();
        while (!(popup instanceof LongVoiceSettingPopup)) popup = popup.getParent();
        int[] rate = new int[1];
        ((LongVoiceSettingPopup) popup).setSettingListener(new LongVoiceSettingPopup.LongVoiceSettingListener() {
            public void onSettingConfirm(int r, int bgm) { rate[0] = r; }
            public void onSampleSelected(String val) { }
        });
        ((SeekBar) screen.getWindow().getDecorView().findViewById(R.id.sb_rate)).setProgress(300);
        sure.performClick();
        // Progress 300 is confirmed as -200, matching the label, but here it is read through the
        // listener rather than the label.
        assertEquals(-200, rate[0]);
    }
}
