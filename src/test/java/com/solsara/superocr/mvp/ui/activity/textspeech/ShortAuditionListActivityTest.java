/*
 * Opens the full short-voice list from the short-text screen, plays one voice's demo and picks it.
 * The pick finishes the list with RESULT_OK and an intent carrying the voice id and position. That
 * intent is then fed back to the short-text screen, so the app-wide TtsCaller switches to the
 * picked voice.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.ui.adapter.ShortVoiceListAdapter;
import com.yuanli.ttslibrary.TtsCaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 34: the full short-voice list from the short text screen; a demo plays, the pick comes back. */
@RunWith(RobolectricTestRunner.class)
public class ShortAuditionListActivityTest {
    @Test
    public void demoPlaysAndThePickedVoiceComesBack() {
        ShortTextSpeechActivity speech = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> rows(speech.findViewById(R.id.anchorList)) == 2);
        tap(speech.findViewById(R.id.tv_peopleList));
        ShortAuditionListActivity list = AppFlow.next(ShortAuditionListActivity.class);
        RecyclerView voices = list.findViewById(R.id.anchorList);
        AppFlow.waitUntil(() -> rows(voices) == 2);
        // Both lists on the list screen fill from the server, giving two categories and two voices
        // in the first category.
        assertEquals(2, rows(list.findViewById(R.id.typeList)));
        assertEquals("小刚", text(voices, 1, R.id.tv_name));

        row(voices, 1).findViewById(R.id.img_play).performClick();
        TtsBean demo = ((ShortVoiceListAdapter) voices.getAdapter()).getItem(1);
        // Play is done when the item's state becomes 3, and the demo address points at the
        // server's resource host.
        AppFlow.waitUntil(() -> demo.getState() == 3);
        assertTrue(demo.getDemourl().startsWith("http://res.reshost.example/"));

        row(voices, 1).findViewById(R.id.img_select).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        Intent picked = Shadows.shadowOf(list).getResultIntent();
        assertEquals("1", picked.getStringExtra("_id"));
        assertEquals(1, picked.getIntExtra("_position", -1));

        // The picked intent is delivered as the short screen's activity result, and the screen
        // then sets the engine's voice, checked here by its name "xiaogang".
        Shadows.shadowOf(speech).receiveResult(new Intent(speech, ShortAuditionListActivity.class), Activity.RESULT_OK, picked);
        AppFlow.waitUntil(() -> "xiaogang".equals(TtsCaller.getInstance().getVoice()));
    }
}
