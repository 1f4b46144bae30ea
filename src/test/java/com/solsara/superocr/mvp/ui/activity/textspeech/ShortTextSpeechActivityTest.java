package com.solsara.superocr.mvp.ui.activity.textspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.TextSpeechFlow;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.google.RetrofitClient;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.mvp.model.api.Api;
import com.solsara.superocr.mvp.ui.activity.VipRechargeActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Job 33. The server's daily audition quota is shared by every run against one server, so the
 * test that uses it up runs last (method names in order); restart the server before a rerun.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShortTextSpeechActivityTest {

    /** Categories and voices from the server, settings, an espeak-ng audition that plays and uses one of the quota, make without balance → recharge. */
    @Test
    public void a_categoriesVoicesSettingsAuditionAndMakeWithoutBalance() throws Exception {
        ShortTextSpeechActivity screen = TextSpeechFlow.openTextSpeech(TextSpeechFlow.signedInWithAccount(), true, ShortTextSpeechActivity.class);
        RecyclerView categories = screen.findViewById(R.id.typeList);
        RecyclerView voices = screen.findViewById(R.id.anchorList);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(voices) == 2);
        assertEquals(2, TextSpeechFlow.rows(categories));
        assertEquals("热门", name(categories, 0));
        assertEquals("小云", name(voices, 0));
        assertEquals("小刚", name(voices, 1));

        TextSpeechFlow.tapRow(categories, 1);
        AppFlow.waitUntil(() -> "Emily".equals(name(voices, 0)));
        TextSpeechFlow.tapRow(categories, 0);
        AppFlow.waitUntil(() -> "小云".equals(name(voices, 0)));

        TextSpeechFlow.tap(screen.findViewById(R.id.tv_setting));
        SeekBar rate = find(screen, R.id.sb_rate);
        rate.setProgress(60);
        ((SeekBar) find(screen, R.id.sb_bgm)).setProgress(80);
        assertEquals("60", ((TextView) find(screen, R.id.tv_rate)).getText().toString());
        find(screen, R.id.tv_sure).performClick();

        int quota = quotaLeft();
        ((EditText) screen.findViewById(R.id.et_content)).setText("你好，欢迎使用文字转语音，这是一段试听的文字。");
        TextView audition = screen.findViewById(R.id.tv_audition);
        TextSpeechFlow.tap(audition);
        AppFlow.waitUntil(() -> "播放中".equals(audition.getText().toString()));
        File mp3 = new File(StoragePaths.voiceMp3Path);
        byte[] head = Files.readAllBytes(mp3.toPath());
        assertTrue(head.length > 1000 && (head[0] == 'I' && head[1] == 'D' || (head[0] & 0xff) == 0xff));
        AppFlow.waitUntil(() -> quotaLeft() == quota - 1);

        TextSpeechFlow.tap(screen.findViewById(R.id.tv_make));
        AppFlow.next(VipRechargeActivity.class);
    }

    /** Audition needs 15 characters of what is sent (plain text for a voice without SSML); make needs text besides pause marks. */
    @Test
    public void b_tooShortAuditionAndEmptyMakeAreRefused() {
        ShortTextSpeechActivity screen = TextSpeechFlow.openTextSpeech(TextSpeechFlow.signedInWithAccount(), true, ShortTextSpeechActivity.class);
        RecyclerView categories = screen.findViewById(R.id.typeList);
        RecyclerView voices = screen.findViewById(R.id.anchorList);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(voices) == 2);
        TextSpeechFlow.tapRow(categories, 1);
        AppFlow.waitUntil(() -> "Brian".equals(name(voices, 1)));
        TextSpeechFlow.tapRow(voices, 1);

        EditText text = screen.findViewById(R.id.et_content);
        text.setText("Too short");
        TextSpeechFlow.tap(screen.findViewById(R.id.tv_audition));
        assertEquals("试听内容不能小于15个字", ShadowToast.getTextOfLatestToast());

        text.setText("<1s> <2s>");
        TextSpeechFlow.tap(screen.findViewById(R.id.tv_make));
        assertEquals("请先输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** Once the server says none of today's quota is left, audition says so and makes nothing. */
    @Test
    public void c_auditionStopsWhenTheDailyQuotaIsUsedUp() {
        ShortTextSpeechActivity screen = TextSpeechFlow.openTextSpeech(TextSpeechFlow.signedInWithAccount(), true, ShortTextSpeechActivity.class);
        AppFlow.waitUntil(() -> TextSpeechFlow.rows(screen.findViewById(R.id.anchorList)) == 2);
        for (int left = quotaLeft(); left > 0; left--) {
            Map<String, String> map = new HashMap<>();
            map.put("text", "used");
            map.put("appname", AppUtils.getAppName());
            RetrofitClient.createService(Api.class, "http://api.example/").submitText(RetrofitClient.signer.buildRequestBody(map)).blockingFirst();
        }
        assertEquals(0, quotaLeft());
        new File(StoragePaths.voiceMp3Path).delete();

        ((EditText) screen.findViewById(R.id.et_content)).setText("今天的次数已经用完了，这段文字不会被合成。");
        TextSpeechFlow.tap(screen.findViewById(R.id.tv_audition));
        AppFlow.waitUntil(() -> "今日文字转语音已达到使用上限，请明日再使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("试听", ((TextView) screen.findViewById(R.id.tv_audition)).getText().toString());
        assertTrue(!new File(StoragePaths.voiceMp3Path).exists());
    }

    /** A view of the screen or of a popup laid over it. */
    private static <T extends View> T find(ShortTextSpeechActivity screen, int id) {
        return screen.getWindow().getDecorView().findViewById(id);
    }

    /** The name a row shows: a category's title or a voice's name. */
    private static String name(RecyclerView list, int position) {
        int id = list.getId() == R.id.typeList ? R.id.tv_title : R.id.tv_name;
        return ((TextView) TextSpeechFlow.row(list, position).findViewById(id)).getText().toString();
    }

    /** What the server says is left of today's audition quota, asked as the app asks it. */
    static int quotaLeft() {
        Map<String, String> map = new HashMap<>();
        map.put("appname", AppUtils.getAppName());
        return RetrofitClient.createService(Api.class, "http://api.example/")
                .queryNum(RetrofitClient.signer.buildRequestBody(map)).blockingFirst().getData().getNotUsedNumber();
    }
}
