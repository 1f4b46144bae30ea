/*
 * Drives the older speech screen, built directly with Robolectric. It has a fixed list of eight
 * voices, a speed and volume panel, and pause marks inserted at the cursor. Its make flow requires
 * a listen first and then asks for a file name in a popup window. Listening fetches a token from
 * the server when UserInfoHolder holds an empty one. Further tests cover make without a signed-in
 * user, a tap after the voice list shrinks, and destroying the screen while make converts the
 * recording.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.entity.PeopleBean;
import com.solsara.superocr.mvp.ui.activity.user.LoginActivity;
import com.solsara.superocr.mvp.ui.adapter.PeopleAdapter;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 38: the older TTS screen, started directly (nothing in the app starts it; it reads no extras). */
@RunWith(RobolectricTestRunner.class)
public class TextSpeechActivityTest {

    /** Voices, speed and pause panels, the word count without pause marks; listen gets the server's token; make asks to listen first, then for a name. */
    @Test
    public void voicesSettingsPausesListenAndMakeAsksForAName() {
        signedInWithAccount();
        TextSpeechActivity screen = Robolectric.buildActivity(TextSpeechActivity.class).setup().get();
        RecyclerView voices = screen.findViewById(R.id.recyclerView);
        // The voices are built in, so all eight rows are present without waiting for the server.
        assertEquals(8, rows(voices));
        assertEquals("严厉女声", text(voices, 0, R.id.tv_voice_name));
        row(voices, 2).findViewById(R.id.ll_item).performClick();
        // Choosing row 2 shows its tick and clears the one on row 0, so only one voice is marked
        // at a time.
        assertEquals(View.VISIBLE, row(voices, 2).findViewById(R.id.iv_select_ic).getVisibility());
        assertEquals(View.GONE, row(voices, 0).findViewById(R.id.iv_select_ic).getVisibility());

        tap(screen.findViewById(R.id.speaking_rate));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_speaking_rate).getVisibility());
        // The speed panel takes the voice list's place, so opening it hides the list.
        assertEquals(View.GONE, voices.getVisibility());
        ((SeekBar) screen.findViewById(R.id.sb_speed_progress)).setProgress(70);
        ((SeekBar) screen.findViewById(R.id.sb_volume_progress)).setProgress(30);
        assertEquals("语速：70", text(screen.findViewById(R.id.tv_speed)));
        assertEquals("音量：30", text(screen.findViewById(R.id.tv_volume)));

        tap(screen.findViewById(R.id.tv_audition));
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        EditText input = screen.findViewById(R.id.et_input_text);
        input.setText("你好");
        tap(screen.findViewById(R.id.add_pause));
        input.setSelection(input.length());
        tap(screen.findViewById(R.id.tv1s));
        input.append("世界");
        // add_pause opens the pause choices and tv1s inserts "<1秒>" at the cursor, which was moved
        // to the end first.
        assertEquals("你好<1秒>世界", text(input));
        // The count is 4 for the two characters on each side of the mark, so the mark itself adds
        // nothing.
        assertEquals("当前字数：4", text(screen.findViewById(R.id.word_count)));
        tap(screen.findViewById(R.id.tv_make));
        assertEquals("请先试听", ShadowToast.getTextOfLatestToast());

        UserInfoHolder.setToken("");
        tap(screen.findViewById(R.id.tv_audition));
        // The empty token makes listen fetch a fresh one from the server, and the wait ends once
        // it is stored.
        AppFlow.waitUntil(() -> !UserInfoHolder.getToken().isEmpty());
        // Toasts are cleared so the following check sees only what make shows.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.tv_make));
        PopupWindow name = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(name.isShowing());
        // Once listen has run, make asks for a file name in this popup instead of refusing.
        assertTrue(name.getContentView().findViewById(R.id.et_input_name) instanceof EditText);
        assertFalse(ShadowToast.showedToast("请先试听"));
    }

    /** Make needs a signed-in user: without one it opens login. */
    @Test
    public void makeWithoutSignInOpensLogin() {
        AppFlow.startAndAgree();
        TextSpeechActivity screen = Robolectric.buildActivity(TextSpeechActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_input_text)).setText("你好");
        tap(screen.findViewById(R.id.tv_make));
        AppFlow.next(LoginActivity.class);
    }

    /** A row near the end chosen, then the voices replaced by fewer: a tap on another row moves the mark. */
    @Test
    public void tapAfterTheVoicesAreReplacedByFewer() {
        AppFlow.startAndAgree();
        TextSpeechActivity screen = Robolectric.buildActivity(TextSpeechActivity.class).setup().get();
        RecyclerView voices = screen.findViewById(R.id.recyclerView);
        row(voices, 2).findViewById(R.id.ll_item).performClick();
        PeopleBean second = new PeopleBean();
        ((PeopleAdapter) voices.getAdapter()).replaceVoices(Arrays.asList(new PeopleBean(), second));
        row(voices, 1).findViewById(R.id.ll_item).performClick();
        // The tap on row 1 still marks that new voice as chosen.
        assertTrue(second.isChoice());
    }

    /** Leaving the screen while make turns the recording into an MP3 reaches nothing of the closed screen. */
    @Test
    public void leavingWhileMakeConvertsIsSafe() throws Exception {
        signedInWithAccount();
        ActivityController<TextSpeechActivity> controller = Robolectric.buildActivity(TextSpeechActivity.class).setup();
        TextSpeechActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_input_text)).setText("你好");
        UserInfoHolder.setToken("");
        tap(screen.findViewById(R.id.tv_audition));
        AppFlow.waitUntil(() -> !UserInfoHolder.getToken().isEmpty());
        tap(screen.findViewById(R.id.tv_make));
        // 32000 zero bytes in the PCM file give make something to convert into the MP3.
        Files.write(new File(StoragePaths.voicePcmPath).toPath(), new byte[32000]);
        View name = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) name.findViewById(R.id.et_input_name)).setText("left");
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver, such as those arriving after a subscriber is disposed, are
        // collected here instead of going to the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        tap(name.findViewById(R.id.tv_confirm_btn));
        // The screen is destroyed right after confirming, while the conversion is still under way.
        controller.pause().stop().destroy();
        AppFlow.waitUntil(() -> new File(StoragePaths.provisionalDir + "left.mp3").exists());
        // Callbacks can still arrive after the file exists, so a second passes and the looper is
        // drained before the error list is read.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // The global handler is restored so that later tests see RxJava's default behaviour.
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());
    }
}
