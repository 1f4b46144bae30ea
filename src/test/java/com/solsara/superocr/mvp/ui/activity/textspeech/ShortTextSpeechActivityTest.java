/*
 * Exercises the short-text speech screen against a live server whose daily audition quota is
 * shared by every run. Tests open the screen signed in through openTextSpeech; here typeList holds
 * the categories and anchorList the voices. Auditions are synthesised into
 * StoragePaths.voiceMp3Path and counted by the server, which quotaLeft, form and api query
 * directly with the request body the app's signer builds. Under NAME_ASCENDING the order is a_,
 * b2_, b_, bb_, bc_ and then c_, because '2' and '_' sort before letters, so the quota-draining
 * test stays last.
 */
package com.solsara.superocr.mvp.ui.activity.textspeech;

import static com.solsara.superocr.AppFlow.tap;
import static com.solsara.superocr.TextSpeechFlow.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.google.RetrofitClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.LoadingDialog;
import com.solsara.superocr.base.common.storage.UserInfoHolder;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;
import com.yuanli.ttslibrary.TtsCaller;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Job 33. The server's daily audition quota is one for all runs against a server: the test that
 * uses it up runs last (names in order), and the server must be restarted before a rerun.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShortTextSpeechActivityTest {

    /** Categories and voices from the server, settings, an espeak-ng audition that plays and uses one of the quota; make without balance → recharge. */
    @Test
    public void a_categoriesVoicesSettingsAuditionAndMakeWithoutBalance() throws Exception {
        ShortTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        RecyclerView categories = screen.findViewById(R.id.typeList);
        RecyclerView voices = screen.findViewById(R.id.anchorList);
        // Voices load after the screen starts, so the first category's two voices are awaited
        // before anything else.
        AppFlow.waitUntil(() -> rows(voices) == 2);
        assertEquals("热门", text(categories, 0, R.id.tv_title));
        assertEquals("小刚", text(voices, 1, R.id.tv_name));
        tapRow(categories, 1);
        AppFlow.waitUntil(() -> "Emily".equals(text(voices, 0, R.id.tv_name)));
        tapRow(categories, 0);
        // Going back to category 0 must reload its voices, so the first row is checked again after
        // the round trip.
        AppFlow.waitUntil(() -> "小云".equals(text(voices, 0, R.id.tv_name)));

        tap(screen.findViewById(R.id.tv_setting));
        View popup = screen.getWindow().getDecorView();
        ((SeekBar) popup.findViewById(R.id.sb_rate)).setProgress(60);
        ((SeekBar) popup.findViewById(R.id.sb_bgm)).setProgress(80);
        // Unlike the long-text popup, this rate label shows the progress value itself.
        assertEquals("60", text(popup.findViewById(R.id.tv_rate)));
        popup.findViewById(R.id.tv_sure).performClick();

        // The quota is read before the audition so that the single decrement this audition causes
        // can be checked.
        int quota = quotaLeft();
        ((EditText) screen.findViewById(R.id.et_content)).setText("你好，欢迎使用文字转语音，这是一段试听的文字。");
        tap(screen.findViewById(R.id.tv_audition));
        AppFlow.waitUntil(() -> "播放中".equals(text(screen.findViewById(R.id.tv_audition))));
        byte[] mp3 = Files.readAllBytes(new File(StoragePaths.voiceMp3Path).toPath());
        // An MP3 begins either with an ID3 tag, whose first bytes are 'I' and 'D', or with an MPEG
        // frame whose first byte is 0xFF, and more than 1000 bytes rules out an empty body.
        assertTrue(mp3.length > 1000 && (mp3[0] == 'I' && mp3[1] == 'D' || (mp3[0] & 0xff) == 0xff));
        // The decrement is awaited rather than read once, since the server's count is fetched by a
        // separate request.
        AppFlow.waitUntil(() -> quotaLeft() == quota - 1);

        tap(screen.findViewById(R.id.tv_make));
        // The signed-in account has no balance, so make goes to recharge instead of synthesising.
        AppFlow.next(VipRechargeActivity.class);
    }

    /** Audition needs 15 characters of what is sent (plain text for a voice without SSML); make needs text besides pause marks. */
    @Test
    public void b_tooShortAuditionAndEmptyMakeAreRefused() {
        ShortTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        RecyclerView voices = screen.findViewById(R.id.anchorList);
        AppFlow.waitUntil(() -> rows(voices) == 2);
        tapRow(screen.findViewById(R.id.typeList), 1);
        AppFlow.waitUntil(() -> rows(voices) == 2 && "Brian".equals(text(voices, 1, R.id.tv_name)));
        // Row 1 of category 1 is selected so that the length check runs on the text exactly as
        // typed.
        tapRow(voices, 1);

        EditText text = screen.findViewById(R.id.et_content);
        text.setText("Too short");
        tap(screen.findViewById(R.id.tv_audition));
        // "Too short" has 9 characters, under the 15 required.
        assertEquals("试听内容不能小于15个字", ShadowToast.getTextOfLatestToast());
        text.setText("<1s> <2s>");
        tap(screen.findViewById(R.id.tv_make));
        // Two pause marks and a space leave no text, so make is refused before any activity
        // starts.
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** Once the server says none of today's quota is left, audition says so and makes nothing. */
    @Test
    public void c_auditionStopsWhenTheDailyQuotaIsUsedUp() {
        ShortTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> rows(screen.findViewById(R.id.anchorList)) == 2);
        // Each submitText uses one of the day's quota, so the loop submits exactly as many as are
        // left, bringing the server to zero.
        for (int left = quotaLeft(); left > 0; left--) {
            Map<String, String> form = form();
            form.put("text", "used");
            api().submitText(RetrofitClient.signer.buildRequestBody(form)).blockingFirst();
        }
        assertEquals(0, quotaLeft());
        // The file from an earlier audition is deleted so that its absence afterwards proves this
        // audition wrote nothing.
        new File(StoragePaths.voiceMp3Path).delete();

        ((EditText) screen.findViewById(R.id.et_content)).setText("今天的次数已经用完了，这段文字不会被合成。");
        tap(screen.findViewById(R.id.tv_audition));
        AppFlow.waitUntil(() -> "今日文字转语音已达到使用上限，请明日再使用".equals(ShadowToast.getTextOfLatestToast()));
        // The button keeps its idle label, so playback never started.
        assertEquals("试听", text(screen.findViewById(R.id.tv_audition)));
        assertFalse(new File(StoragePaths.voiceMp3Path).exists());
    }

    /** What the server says is left of today's quota, asked as the app asks it. */
    private static int quotaLeft() {
        // blockingFirst waits on the calling thread for the first response.
        return api().queryNum(RetrofitClient.signer.buildRequestBody(form())).blockingFirst().getData().getNotUsedNumber();
    }

    private static Map<String, String> form() {
        Map<String, String> form = new HashMap<>();
        // Every request here carries just the app name, plus the text field when submitText is
        // used.
        form.put("appname", AppUtils.getAppName());
        return form;
    }

    private static Api api() {
        return RetrofitClient.createService(Api.class, "http://api.example/");
    }

    /** With a Tx voice (SSML) the speak tags don't count: short text is refused too. */
    @Test
    public void b2_tooShortAuditionForAnSsmlVoiceIsRefused() {
        ShortTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> rows(screen.findViewById(R.id.anchorList)) == 2);
        ((EditText) screen.findViewById(R.id.et_content)).setText("你好");
        tap(screen.findViewById(R.id.tv_audition));
        assertEquals("试听内容不能小于15个字", ShadowToast.getTextOfLatestToast());
    }

    /** The engine's error on make closes the loading dialog that make opened. */
    @Test
    public void bb_makeThatTheEngineRefusesClosesTheLoadingDialog() {
        ShortTextSpeechActivity screen = openTextSpeech(signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> rows(screen.findViewById(R.id.anchorList)) == 2);
        // A balance of 100 lets make pass the balance check and reach the engine, and the empty
        // token then makes the engine refuse.
        UserInfoHolder.getInfo().setAmount(100);
        TtsCaller.getInstance().setToken("");
        ((EditText) screen.findViewById(R.id.et_content)).setText("你好世界");
        tap(screen.findViewById(R.id.tv_make));
        AppFlow.waitUntil(() -> "No TTS token".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog that make opened is still the latest dialog, but it is no longer
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Once the screen is closed, the app-wide engine no longer calls back into it. */
    @Test
    public void bc_closedScreenIsNoLongerTheEnginesCallback() {
        signedInWithAccount();
        ActivityController<ShortTextSpeechActivity> controller = Robolectric.buildActivity(ShortTextSpeechActivity.class).setup();
        AppFlow.waitUntil(() -> rows(controller.get().findViewById(R.id.anchorList)) == 2);
        // After destroy, a callback triggered on the engine must not reach the destroyed screen,
        // so the test passes when idling the looper throws nothing.
        controller.pause().stop().destroy();
        TtsCaller.getInstance().setToken("");
        TtsCaller.getInstance().audition("另一个页面的文字");
        ShadowLooper.idleMainLooper();
    }
}
