package com.solsara.superocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.mvp.ui.activity.MainActivity;
import com.solsara.superocr.mvp.ui.activity.MyWorksActivity;
import com.solsara.superocr.mvp.ui.activity.SpeechTextActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Predicate;

/** Flow helpers of the dictation and My Works tests. */
public final class DictationFlow {
    private DictationFlow() {
    }

    /** Signed in, Home's speech-to-text tile opens the dictation screen. */
    public static SpeechTextActivity openSpeechText() {
        MainActivity main = AppFlow.startSignedIn();
        AppFlow.tap(main, R.id.rb_home);
        AppFlow.tap(main, R.id.gradient);
        return AppFlow.next(SpeechTextActivity.class);
    }

    /** Signed in, Mine's "my works" entry opens My Works. */
    public static MyWorksActivity openMyWorks(MainActivity main) {
        AppFlow.tap(main, R.id.rb_mine);
        AppFlow.tap(main, R.id.works);
        MyWorksActivity works = AppFlow.next(MyWorksActivity.class);
        AppFlow.waitUntil(() -> true);
        return works;
    }

    /**
     * On a device the app has one storage folder. A test JVM hosts one app a test, but
     * StoragePaths keeps the folder of the first, and FileProvider caches the roots it first saw:
     * point external storage at StoragePaths' folder and let FileProvider read its roots again.
     */
    public static void oneStorageFolder() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(StoragePaths.externalDir).getParent().getParent().getParent());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The app's repository, as its models use it. */
    public static IRepositoryManager repository() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
    }

    /** Taps the shown view that reads exactly this text (e.g. a tab title). */
    public static void tapText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        assertNotNull(text, view);
        AppFlow.tap(view);
    }

    /** The list row (a RecyclerView's child) shown on the screen that contains the text. */
    public static View row(Activity screen, String text) {
        View row = find(screen.getWindow().getDecorView(), v -> v.getParent() instanceof RecyclerView && shows(v, text));
        assertNotNull(text, row);
        return row;
    }

    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Whether a shown text view of the screen (its lists included) contains the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        return find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    /** An mp3 of the spoken words (espeak-ng, then ffmpeg), as the app's voice files are. */
    public static File mp3(File out, String words) throws IOException, InterruptedException {
        File wav = File.createTempFile("voice", ".wav");
        run("espeak-ng", "-v", "en-us", "-w", wav.getPath(), words);
        run("ffmpeg", "-y", "-loglevel", "error", "-i", wav.getPath(), "-codec:a", "libmp3lame", out.getPath());
        wav.delete();
        return out;
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(String.join(" ", command), 0, p.waitFor());
    }
}
