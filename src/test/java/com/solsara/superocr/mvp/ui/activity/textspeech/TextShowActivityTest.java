package com.solsara.superocr.mvp.ui.activity.textspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
import com.solsara.superocr.app.google.RetrofitClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.ui.activity.MainActivity;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Job 37: a saved document opened from Home: translate, read aloud, copy, share. */
@RunWith(RobolectricTestRunner.class)
public class TextShowActivityTest {
    @Test
    public void savedTextTranslatesReadsAloudCopiesAndShares() {
        TextSpeechFlow.signedInWithAccount();
        // a text saved as the picture-to-text screen saves it
        String json = EmptyUtils.buildJson(new String[]{"title", "account", "contents", "createtime", "appname"},
                new String[]{"扫描", UserManager.getCurrentUser().getUserId(), "第一行文字\nsecond line", "2026-12-16 10:00:00", AppUtils.getAppName()});
        RetrofitClient.createService(Api.class, "http://api.example/")
                .AddFile(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView documents = main.findViewById(R.id.recycler);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(documents) == 1);
        TextSpeechFlow.tapRow(documents, 0);
        TextShowActivity screen = AppFlow.next(TextShowActivity.class);
        TextView source = screen.findViewById(R.id.editTranslation);
        TextView result = screen.findViewById(R.id.edit_content);
        assertEquals("第一行文字\nsecond line", source.getText().toString());
        AppFlow.waitUntil(() -> result.getText().toString().equals("第一行文字\nsecond line\n"));

        // read aloud: the device's speech engine (here the test) comes up, renders the text to a file and says it is done
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextSpeechFlow.tap(screen.findViewById(R.id.readTrans));
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(result.getText().toString(), engine.getLastSynthesizeToFileText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        engine.getUtteranceProgressListener().onDone("TextToFile");
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextSpeechFlow.tap(screen.findViewById(R.id.readOriginal));
        ShadowTextToSpeech second = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        second.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("第一行文字\nsecond line", second.getLastSynthesizeToFileText());

        TextSpeechFlow.tap(screen.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        TextSpeechFlow.tap(screen.findViewById(R.id.share));
        Intent chooser = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, (share == null ? chooser : share).getAction());
        assertEquals(result.getText().toString(), (share == null ? chooser : share).getStringExtra(Intent.EXTRA_TEXT));
    }
}
