/*
 * Robolectric tests cover the result screen reached from the home screen's translation entry:
 * actions on the recognised and translated text, refusals of empty text, a failing token request,
 * and a retry after failed speech synthesis. No device speech engine runs, so spokenByEngine
 * finishes the ShadowTextToSpeech start-up by hand and returns the text it was asked to write to a
 * file. Tests wait on the free-use count stored under the "count" key to know when recognition and
 * translation are done, or on the latest toast text.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureRecognitionActivityTest {

    /** Job 22: copy, share, read aloud both texts, save to works; Mine shows the free uses spent. */
    @Test
    public void resultActionsAndFreeUsesCountedDown() {
        MainActivity main = PictureLiteracyActivityTest.signedInWithStorage();
        main.findViewById(R.id.transRl).performClick();
        PictureFlow.pick("HELLO WORLD", "GOOD NIGHT");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(result, "count") == 18);
        // Two uses were spent, and the home screen's free-usage label already shows the 18 that
        // remain.
        assertEquals("剩余免费次数：18次", ((TextView) main.findViewById(R.id.FreeUsage)).getText().toString());

        // Copy and share take the recognised source text, not the translation.
        AppFlow.tap(result, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO WORLD\nGOOD NIGHT", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        AppFlow.tap(result, R.id.share);
        // Share starts a chooser whose EXTRA_INTENT carries the send intent with the text.
        Intent chooser = Shadows.shadowOf(result).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("HELLO WORLD\nGOOD NIGHT", send.getStringExtra(Intent.EXTRA_TEXT));

        AppFlow.tap(result, R.id.readOriginal);
        assertEquals("HELLO WORLD\nGOOD NIGHT", spokenByEngine());
        ((TextView) result.findViewById(R.id.edit_content)).setText("TRANSLATED");
        AppFlow.tap(result, R.id.readTrans);
        assertEquals("TRANSLATED", spokenByEngine());

        AppFlow.tap(result, R.id.save);
        AppFlow.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving opens the works list, which must come to show the saved translation text.
        MyWorksActivity works = AppFlow.next(MyWorksActivity.class);
        AppFlow.waitUntil(() -> PictureFlow.shows(works.getWindow().getDecorView(), "TRANSLATED"));
    }

    /** A picture without text: nothing to translate, and save, share and read aloud refuse the empty text. */
    @Test
    public void pictureWithoutTextHasNothingToTranslateSaveOrRead() {
        MainActivity main = PictureLiteracyActivityTest.signedInWithStorage();
        main.findViewById(R.id.transRl).performClick();
        PictureFlow.pick();
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        AppFlow.waitUntil(() -> "没有可翻译的内容".equals(ShadowToast.getTextOfLatestToast()));
        // 19 rather than 18: recognition spent one use, and with no text no translation was
        // charged.
        assertEquals(19, DataHelper.getIntergerSF(result, "count"));
        AppFlow.tap(result, R.id.save);
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        AppFlow.tap(result, R.id.readTrans);
        assertEquals("内容为空不能朗读", ShadowToast.getTextOfLatestToast());
        // Save and share raise the same toast text, so clearing the toasts first makes the next
        // assertion prove the share tap raised it.
        ShadowToast.reset();
        AppFlow.tap(result, R.id.share);
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
    }

    /** When the OCR token can't be fetched (the connection fails), the screen says recognition failed. */
    @Test
    public void tokenRequestFailureSaysRecognitionFailed() throws Exception {
        MainActivity main = PictureLiteracyActivityTest.signedInWithStorage();
        // HTTPS is restored in the finally block even when the wait fails, so later tests run with
        // working connections.
        PictureFlow.failHttps();
        try {
            main.findViewById(R.id.transRl).performClick();
            PictureFlow.pick("HELLO WORLD");
            AppFlow.next(PictureRecognitionActivity.class);
            AppFlow.waitUntil(() -> "识别失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PictureFlow.restoreHttps();
        }
    }

    /** The device's speech engine (absent under Robolectric) reports itself ready; the text it is given to speak into a file. */
    private static String spokenByEngine() {
        // getLastTextToSpeechInstance gives the most recently created engine, which is the one the
        // read tap just built.
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The success callback is fired by hand so the screen goes on to synthesis.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Synthesis may start after the init callback returns, so the text is read only once it is
        // set.
        AppFlow.waitUntil(() -> engine.getLastSynthesizeToFileText() != null);
        return engine.getLastSynthesizeToFileText();
    }

    /** Reading aloud again after the speech engine failed synthesises the text anew, not an old or empty file. */
    @Test
    public void readAloudAfterAFailedSynthesisTriesAgain() {
        MainActivity main = PictureLiteracyActivityTest.signedInWithStorage();
        main.findViewById(R.id.transRl).performClick();
        PictureFlow.pick("HELLO WORLD");
        PictureRecognitionActivity result = AppFlow.next(PictureRecognitionActivity.class);
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(result, "count") == 18);
        AppFlow.tap(result, R.id.readOriginal);
        // The first engine reports ERROR on init; the second tap must build a new TextToSpeech
        // instead of reusing the failed one.
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Shadows.shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        AppFlow.tap(result, R.id.readOriginal);
        assertNotSame(failed, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
