/*
 * Robolectric tests cover the dictation screen opened by DictationFlow: live recognition into the
 * text box, translation that flips direction and spends free uses, reading aloud, copy, share,
 * save and the recording timer. Speech engines and media players are driven by hand: tests fire
 * the TextToSpeech init and utterance-done callbacks and collect ShadowMediaPlayer instances
 * through a create listener. usageReports reads the server's count of translation reports, and
 * segments counts the repeated texts a TextWatcher records, which tells how far the recognition
 * stream has gone.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.DictationFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.SpeechRecognizer;
import com.solsara.superocr.app.http.ApiClient;
import com.solsara.superocr.app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SpeechTextActivityTest {

    @Test
    public void recordingShowsSlicesThenAppendsSegmentsAndStops() throws Exception {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        // Three scripted utterances, each text paired with a number, are queued for the recogniser
        // that the recording tap starts.
        DictationFlow.speak("one two three", 1, "the weather is nice today", 4.5, "open the door please", 1);
        EditText edit = screen.findViewById(R.id.edit_content);
        List<String> shown = new ArrayList<>();
        // Records every text the box takes, so partial slices and finished segments can be checked
        // in order.
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        AppFlow.tap(screen, R.id.recording);
        TextView status = screen.findViewById(R.id.transform_text);
        assertEquals(screen.getString(R.string.recording_recognition), status.getText().toString());
        AppFlow.waitUntil(() -> segments(shown) >= 2);
        String text = edit.getText().toString();
        // Every recorded state is a prefix of the final text, so recognised text is only appended,
        // never rewritten.
        for (String slice : shown) {
            assertTrue(slice + " → " + text, text.startsWith(slice));
        }
        // More than four changes proves partial slices were shown, not just finished segments.
        assertTrue(shown.size() > 4);
        // The word count takes letters and digits only, for example one two three gives 11,
        // followed by the word unit string.
        assertEquals(text.replaceAll("[^A-Za-z0-9]", "").length() + screen.getString(R.string.word),
                ((TextView) screen.findViewById(R.id.word_count)).getText().toString());

        // A second tap stops recording; once the recogniser has stopped, the text must be
        // unchanged.
        AppFlow.tap(screen, R.id.recording);
        assertEquals(screen.getString(R.string.time_out), status.getText().toString());
        AppFlow.waitUntil(() -> !SpeechRecognizer.getInstance().isRecognizing());
        assertEquals(text, edit.getText().toString());
    }

    @Test
    public void translateTogglesZhEnAndCountsAUse() {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        EditText edit = screen.findViewById(R.id.edit_content);
        Button direction = screen.findViewById(R.id.targetBtn);
        AppFlow.tap(screen, R.id.translation);
        assertEquals(screen.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        // Empty text is refused before any use is spent, so the count stays at its starting 20.
        assertEquals(20, DataHelper.getIntergerSF(screen, "count"));

        int before = usageReports();
        edit.setText("good morning\nsee you");
        // The first translation sets the direction to Chinese-to-English and charges one use; only
        // the first line is left in the box.
        AppFlow.tap(screen, R.id.translation);
        assertEquals(screen.getString(R.string.ch_to_en), direction.getText().toString());
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(screen, "count") == 19);
        assertEquals("good morning", edit.getText().toString());
        // The second tap flips the direction to English-to-Chinese and charges another use,
        // leaving the text as it was.
        AppFlow.tap(screen, R.id.translation);
        assertEquals(screen.getString(R.string.en_to_ch), direction.getText().toString());
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(screen, "count") == 18);
        assertEquals("good morning", edit.getText().toString());
        // each translation reports its use to the server (the server counts the reports, this probe too)
        int[] probes = {0};
        // before already includes one probe, and each poll is itself a report, so the k-th poll
        // subtracts k and only the translations remain: with before = 5, two translations and the
        // first poll read 8, and 8 - 5 - 1 = 2.
        AppFlow.waitUntil(() -> usageReports() - before - ++probes[0] == 2);
    }

    @Test
    public void readAloudSpeaksTheTextAndReplaysItUnchanged() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer the screen creates, so the newest one can be
        // inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        EditText edit = screen.findViewById(R.id.edit_content);
        AppFlow.tap(screen, R.id.readIv);
        assertEquals("内容为空不能朗读", ShadowToast.getTextOfLatestToast());

        edit.setText("hello there");
        AppFlow.tap(screen, R.id.readIv);
        // Runs the posted tasks so the screen has created its TextToSpeech before the test fetches
        // it.
        ShadowLooper.idleMainLooper();
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // the device's speech engine binds, then finishes the file
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hello there", engine.getLastSynthesizeToFileText());
        // Reporting the TextToFile utterance done and then running the looper lets the screen
        // start playing the synthesised file.
        engine.getUtteranceProgressListener().onDone("TextToFile");
        ShadowLooper.idleMainLooper();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(engine.getLastSynthesizeToFile().getAbsolutePath()), player.getDataSource());

        AppFlow.tap(screen, R.id.copy); // other actions pause the reading
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        AppFlow.tap(screen, R.id.readIv); // same text: no new synthesis, plays on
        // The same engine instance proves that unchanged text was not synthesised again.
        assertSame(engine, Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void copyAndShareTheTextOrSayItIsEmpty() {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        // Copy, share and the direction button each refuse empty text with the same toast, and
        // none of them starts an activity.
        for (int id : new int[] {R.id.copy, R.id.share, R.id.targetBtn}) {
            AppFlow.tap(screen, id);
            assertEquals(screen.getString(R.string.enter_text), ShadowToast.getTextOfLatestToast());
        }
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.edit_content)).setText("明天见, see you soon!");
        // the count takes Chinese characters, letters and digits, not spaces or punctuation
        assertEquals("13" + screen.getString(R.string.word), ((TextView) screen.findViewById(R.id.word_count)).getText().toString());
        AppFlow.tap(screen, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("明天见, see you soon!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppFlow.tap(screen, R.id.share);
        // Share starts an ACTION_CHOOSER whose EXTRA_INTENT holds the send intent with the typed
        // text.
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("明天见, see you soon!", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveToWorksOpensMyWorksWithTheText() {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        AppFlow.tap(screen, R.id.save);
        // Saving empty text only shows a toast and leaves the screen open.
        assertEquals(screen.getString(R.string.no_word), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.edit_content)).setText("buy milk and bread");
        // Saving finishes the dictation screen and opens the works list, which must come to show
        // the saved text.
        AppFlow.tap(screen, R.id.save);
        AppFlow.waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        MyWorksActivity works = AppFlow.next(MyWorksActivity.class);
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "buy milk and bread"));
    }


    /**
     * Sends a translate request for user id probe and blocks for the first response, reading its
     * data field as an int.
     */
    private static int usageReports() {
        Map<String, String> probe = new HashMap<>();
        probe.put("appName", AppUtils.getAppName());
        probe.put("userid", "probe");
        return ((Number) ApiClient.getInstance().translate(probe).blockingFirst().getData()).intValue();
    }

    /** A segment's text is set again over its last slice: count those repeats. */
    private static int segments(List<String> shown) {
        // Counts adjacent equal entries: one, one two, one two, open gives 1.
        int n = 0;
        for (int i = 1; i < shown.size(); i++) {
            if (shown.get(i).equals(shown.get(i - 1))) n++;
        }
        return n;
    }

    /** Text longer than one piece is read in Chinese, piece by piece, and every piece is in the joined file that plays. */
    @Test
    public void longTextIsReadInChineseFromAllItsPieces() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Lets the shadow engine report Chinese as available, so the screen can switch to
        // Locale.CHINA.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        // The screen joins the piece files into oneSpeak.wav in its external files directory;
        // registering a 2000 ms duration lets ShadowMediaPlayer prepare that source.
        String joined = new File(screen.getExternalFilesDir(""), "oneSpeak.wav").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(joined), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ((EditText) screen.findViewById(R.id.edit_content)).setText("长".repeat(1500));
        // 1500 characters exceed one piece, so the text is synthesised in the two pieces the loop
        // below completes.
        AppFlow.tap(screen, R.id.readIv);
        ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.CHINA, engine.getCurrentLanguage());
        for (int piece = 0; piece < 2; piece++) { // the device's engine writes a second of sound for each piece
            String wav = engine.getLastSynthesizeToFile().getPath();
            // Writes a one-second tone into each piece's file before reporting it done, which
            // makes the screen request the next piece.
            new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=1", wav).start().waitFor();
            engine.getUtteranceProgressListener().onDone("TextToFile");
        }
        // Playback switching to the joined file shows that all pieces were combined.
        AppFlow.waitUntil(() -> DataSource.toDataSource(joined).equals(players.get(players.size() - 1).getDataSource()));
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", joined).start();
        // Two one-second pieces make about 2.0 s; a missing piece would give about 1.0 s and fail
        // the 0.1 s tolerance.
        assertEquals(2.0, Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim()), 0.1);
    }

    /** A failed synthesis is tried again for the same text, not replayed; '%' and '+' are translated as typed. */
    @Test
    public void readAloudRetriesAFailureAndTranslationKeepsPercentAndPlus() {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        EditText edit = screen.findViewById(R.id.edit_content);
        // The translation must return this text exactly, plus and percent signs included.
        edit.setText("1+1=2 100%");
        AppFlow.tap(screen, R.id.readIv);
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Shadows.shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        AppFlow.tap(screen, R.id.readIv);
        // A new engine instance proves the failed synthesis was retried rather than replayed.
        assertNotSame(failed, ShadowTextToSpeech.getLastTextToSpeechInstance());

        AppFlow.tap(screen, R.id.translation);
        // One use spent from the starting 20 marks the translation as done.
        AppFlow.waitUntil(() -> DataHelper.getIntergerSF(screen, "count") == 19);
        assertEquals("1+1=2 100%", edit.getText().toString());
    }

    /** Paused, stopped, then a new recording: the timer starts again from 00:00. */
    @Test
    public void newRecordingAfterAStopTimesFromZero() {
        SpeechTextActivity screen = DictationFlow.openSpeechText();
        screen.setTimer(1);
        // Puts 5000 ms of elapsed time between the first timer call and the later ones.
        SystemClock.sleep(5000);
        screen.setTimer(0);
        screen.setTimer(2);
        screen.setTimer(1);
        // The last start must set the chronometer base to the current elapsed time, not carry over
        // the 5000 ms that passed before the stop.
        assertEquals(SystemClock.elapsedRealtime(), ((Chronometer) screen.findViewById(R.id.recording_time)).getBase());
    }
}
