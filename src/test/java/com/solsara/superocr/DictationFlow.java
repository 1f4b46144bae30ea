package com.solsara.superocr;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Flow helpers of the dictation and My Works tests. */
public final class DictationFlow {
    private DictationFlow() {
    }

    /** Signed in, Home's speech-to-text tile opens the dictation screen. */
    public static SpeechTextActivity openSpeechText() {
        MainActivity main = AppFlow.startSignedIn();
        tap(main, R.id.rb_home);
        tap(main, R.id.gradient);
        return AppFlow.next(SpeechTextActivity.class);
    }

    /**
     * Points the microphone stand-in at speech made with espeak-ng: each phrase followed by the
     * given seconds of silence (16 kHz mono 16-bit PCM), and lets the app record.
     */
    public static void speak(Object... phrasesAndPauses) throws IOException, InterruptedException {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        File dir = Files.createTempDirectory("mic").toFile();
        for (int i = 0; i < phrasesAndPauses.length; i += 2) {
            File wav = new File(dir, i + ".wav");
            File raw = new File(dir, i + ".pcm");
            run("espeak-ng", "-v", "en-us", "-s", "130", "-w", wav.getPath(), (String) phrasesAndPauses[i]);
            run("ffmpeg", "-y", "-loglevel", "error", "-i", wav.getPath(), "-af",
                    "apad=pad_dur=" + phrasesAndPauses[i + 1], "-ar", "16000", "-ac", "1", "-f", "s16le", raw.getPath());
            pcm.write(Files.readAllBytes(raw.toPath()));
        }
        File mic = new File(dir, "mic.pcm");
        Files.write(mic.toPath(), pcm.toByteArray());
        System.setProperty("superocr.mic.file", mic.getPath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Taps a view of the screen as a user would, one frame apart: the ButterKnife click listeners
     * ignore a second tap until the main looper has run.
     */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a shown text view of the screen (its lists included) contains the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(String.join(" ", command), 0, p.waitFor());
    }
}
