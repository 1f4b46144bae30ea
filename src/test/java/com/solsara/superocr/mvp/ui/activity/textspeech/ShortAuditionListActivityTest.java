package com.solsara.superocr.mvp.ui.activity.textspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.solsara.superocr.mvp.ui.adapter.ShortVoiceListAdapter;
import com.yuanli.ttslibrary.TtsCaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Job 34: the full short-voice list from the short text screen; a demo plays, the pick comes back. */
@RunWith(RobolectricTestRunner.class)
public class ShortAuditionListActivityTest {
    @Test
    public void demoPlaysAndThePickedVoiceComesBack() {
        ShortTextSpeechActivity speech = TextSpeechFlow.openTextSpeech(TextSpeechFlow.signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(speech.findViewById(R.id.anchorList)) == 2);
        TextSpeechFlow.tap(speech.findViewById(R.id.tv_peopleList));
        ShortAuditionListActivity list = AppFlow.next(ShortAuditionListActivity.class);
        RecyclerView categories = list.findViewById(R.id.typeList);
        RecyclerView voices = list.findViewById(R.id.anchorList);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(voices) == 2);
        assertEquals(2, TextSpeechFlow.rows(categories));
        assertEquals("小刚", ((TextView) TextSpeechFlow.row(voices, 1).findViewById(R.id.tv_name)).getText().toString());

        TextSpeechFlow.row(voices, 1).findViewById(R.id.img_play).performClick();
        TtsBean demo = ((ShortVoiceListAdapter) voices.getAdapter()).getItem(1);
        AppFlow.waitUntil(() -> demo.getState() == 3);
        assertTrue(demo.getDemourl().startsWith("http://res.reshost.example/"));

        TextSpeechFlow.row(voices, 1).findViewById(R.id.img_select).performClick();
        assertTrue(list.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(list);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent picked = shadow.getResultIntent();
        assertEquals("1", picked.getStringExtra("_id"));
        assertEquals(1, picked.getIntExtra("_position", -1));

        Shadows.shadowOf(speech).receiveResult(new Intent(speech, ShortAuditionListActivity.class), Activity.RESULT_OK, picked);
        AppFlow.waitUntil(() -> "xiaogang".equals(TtsCaller.getInstance().getVoice()));
    }
}
