/*
 * Covers the screen that shows a saved document. Opened from Home's list, it shows the text and
 * fills a result field with the translation. It reads that result aloud through the platform
 * TextToSpeech, copies it to the clipboard and shares it through a chooser. ShadowTextToSpeech
 * lets the test fire the engine's init and completion callbacks by hand. The second test opens the
 * screen directly with an "addressText" extra and checks that a failed engine is not reused.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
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
        signedInWithAccount();
        // a text saved as the picture-to-text screen saves it; the app, opened again, lists it on Home
        String json = EmptyUtils.buildJson(new String[]{"title", "account", "contents", "createtime", "appname"},
                new String[]{"扫描", UserManager.getCurrentUser().getUserId(), "第一行文字\nsecond line", "2026-12-16 10:00:00", AppUtils.getAppName()});
        // The document is saved straight through the API under the signed-in account, so a freshly
        // built Main lists it as the only row.
        RetrofitClient.createService(Api.class, "http://api.example/")
                .AddFile(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView documents = main.findViewById(R.id.recycler);
        AppFlow.waitUntil(() -> rows(documents) == 1);
        tapRow(documents, 0);
        TextShowActivity screen = AppFlow.next(TextShowActivity.class);
        View result = screen.findViewById(R.id.edit_content);
        assertEquals("第一行文字\nsecond line", text(screen.findViewById(R.id.editTranslation)));
        // The result field fills once translation returns and ends with a newline, so the test
        // waits for that exact string.
        AppFlow.waitUntil(() -> text(result).equals("第一行文字\nsecond line\n"));

        // read aloud: the device's speech engine (here the test) comes up, renders the text to a file and says it is done
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        tap(screen.findViewById(R.id.readTrans));
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Init is fired by hand, and only after SUCCESS does the screen synthesise the result text
        // to a file; a loading dialog stays up until the engine reports that utterance done.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text(result), engine.getLastSynthesizeToFileText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        engine.getUtteranceProgressListener().onDone("TextToFile");
        // The looper is idled after onDone so that the dialog's dismissal has run before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(screen.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(result), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.share));
        Intent chooser = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        // The share goes through a chooser, so the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text(result), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Reading aloud again after the speech engine failed synthesises the text anew, not an old or empty file. */
    @Test
    public void readAloudAfterAFailedSynthesisTriesAgain() {
        AppFlow.startSignedIn();
        TextShowActivity screen = Robolectric.buildActivity(TextShowActivity.class,
                new Intent().putExtra("addressText", "second line")).setup().get();
        tap(screen.findViewById(R.id.readOriginal));
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Init fails with ERROR, and the next tap must create a new engine instead of reusing this
        // one.
        Shadows.shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        tap(screen.findViewById(R.id.readOriginal));
        assertNotSame(failed, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
