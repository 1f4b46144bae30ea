/*
 * Exercises MyWorksActivity's three tabs (text records, short voice files and long synthesized
 * voices) against server data and local files under StoragePaths. Data is seeded first, through
 * the app's own models on DictationFlow.repository() or by writing audio files. MyWorks is then
 * opened, and its rows are found by their shown text through DictationFlow. Playback goes through
 * the shared player from AppLifecycleImpl, which ShadowMediaPlayer runs only for data sources
 * given media info. Sharing and downloading are checked through the started chooser and service
 * intents, and download progress through the "ACTION_DOWN_UPDATE" broadcast.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.DictationFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.AppLifecycleImpl;
import com.solsara.superocr.app.constant.StoragePaths;
import com.solsara.superocr.app.service.UploadService;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.AudioMetadataUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.mvp.model.LongFileListModel;
import com.solsara.superocr.mvp.model.LongTextSpeechModel;
import com.solsara.superocr.mvp.model.SpeechTextModel;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {

    @Test
    public void tabsSwitchBetweenTextsShortAndLongVoices() {
        MyWorksActivity works = DictationFlow.openMyWorks(AppFlow.startSignedIn());
        ViewPager pager = works.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // Tabs are tapped out of order, so each page is reached from a different one: long voice
        // is page 2, short voice 1, text records 0.
        DictationFlow.tapText(works, works.getString(R.string.long_voice));
        assertEquals(2, pager.getCurrentItem());
        DictationFlow.tapText(works, works.getString(R.string.short_voice));
        assertEquals(1, pager.getCurrentItem());
        DictationFlow.tapText(works, works.getString(R.string.text_record));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void textRecordsFromTheServerOpenInTextShow() {
        MainActivity main = AppFlow.startSignedIn();
        SpeechTextModel model = new SpeechTextModel(DictationFlow.repository());
        String user = UserManager.getCurrentUser().getUserId();
        // Records are added on the server with the speech-to-text tag and the app's name;
        // blockingFirst waits for each response before the screen opens.
        model.AddFile("#speech_to_text#", user, "first note", "2026-01-01 10:00:00", AppUtils.getAppName()).blockingFirst();
        model.AddFile("#speech_to_text#", user, "second note", "2026-01-02 10:00:00", AppUtils.getAppName()).blockingFirst();

        MyWorksActivity works = DictationFlow.openMyWorks(main);
        // The wait covers the asynchronous list load; once one record shows, the other is checked
        // directly.
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "second note"));
        assertTrue(DictationFlow.shows(works, "first note"));
        DictationFlow.row(works, "first note").performClick();
        TextShowActivity show = AppFlow.next(TextShowActivity.class);
        assertTrue(DictationFlow.shows(show, "first note"));
    }

    @Test
    public void shortVoicesPlayStopShareAndDeleteAfterConfirming() throws Exception {
        MainActivity main = AppFlow.startSignedIn();
        File dir = emptyVoiceFolder();
        File older = DictationFlow.mp3(new File(dir, "older.mp3"), "good morning");
        File newer = DictationFlow.mp3(new File(dir, "newer.mp3"), "good night");
        // newer keeps its real timestamp and older is set one minute earlier, which gives the list
        // a fixed order.
        older.setLastModified(newer.lastModified() - 60_000);
        for (File f : new File[] {older, newer}) {
            // ShadowMediaPlayer needs media info for each data source; here each file is 1500 ms
            // long with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        }

        MyWorksActivity works = DictationFlow.openMyWorks(main);
        DictationFlow.tapText(works, works.getString(R.string.short_voice));
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "older.mp3"));
        View first = DictationFlow.row(works, "newer.mp3");
        first.findViewById(R.id.voice_icon).performClick();
        // Playback starts through posted work, so the main looper is run before checking.
        ShadowLooper.idleMainLooper();
        assertTrue(AppLifecycleImpl.getPlayer().isPlaying());
        // The playing row shows work_paly_icon while every other row shows work_pause_icon.
        assertEquals(R.mipmap.work_paly_icon, icon(works, "newer.mp3"));
        assertEquals(R.mipmap.work_pause_icon, icon(works, "older.mp3"));
        // A second tap on the playing row stops it and restores the pause icon.
        DictationFlow.row(works, "newer.mp3").findViewById(R.id.voice_icon).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppLifecycleImpl.getPlayer().isPlaying());
        assertEquals(R.mipmap.work_pause_icon, icon(works, "newer.mp3"));

        AppFlow.tap(DictationFlow.row(works, "older.mp3"), R.id.share);
        assertTrue(sharedPath(works).endsWith("older.mp3"));

        AppFlow.tap(DictationFlow.row(works, "newer.mp3"), R.id.delete);
        // The delete confirmation is a PopupWindow, fetched from the application's shadow.
        PopupWindow confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancelling leaves the file on disk.
        AppFlow.tap(confirm.getContentView(), R.id.cancelTv);
        assertTrue(newer.exists());
        AppFlow.tap(DictationFlow.row(works, "newer.mp3"), R.id.delete);
        confirm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming removes both the file and its row.
        AppFlow.tap(confirm.getContentView(), R.id.determine);
        assertFalse(newer.exists());
        assertFalse(DictationFlow.shows(works, "newer.mp3"));
        // the remaining file, now first in the list, is the one shared
        AppFlow.tap(DictationFlow.row(works, "older.mp3"), R.id.share);
        assertTrue(sharedPath(works).endsWith("older.mp3"));
    }

    @Test
    public void longVoicesPlayTheStreamShareOnlyOnceDownloadedWithTheAigcTag() throws Exception {
        MainActivity main = AppFlow.startSignedIn();
        DictationFlow.oneStorageFolder();
        String user = UserManager.getCurrentUser().getUserId();
        // as LongTextSpeechPresenter.submitTask sends a long text to be made
        LongTextSpeechModel tts = new LongTextSpeechModel(DictationFlow.repository());
        // The [p1000] marker is sent inside the text; the list later shows it as a space, as in
        // "hello 以上内容由AI合成".
        tts.processPOSTRequest("hello[p1000]以上内容由AI合成", "mp3", "aixia", 0, 100, user).blockingFirst();
        LongFileListModel list = new LongFileListModel(DictationFlow.repository());
        // The first entry's filepath stays empty until synthesis finishes, so the wait ends with a
        // playable URL and the work's id.
        AppFlow.waitUntil(() -> !list.GetFileList(user).blockingFirst().getData().get(0).getFilepath().isEmpty());
        String url = list.GetFileList(user).blockingFirst().getData().get(0).getFilepath();
        String id = list.GetFileList(user).blockingFirst().getData().get(0).getId();
        // A second, much longer text (the phrase repeated 60 times) is submitted without waiting,
        // so it is still being made when the screen opens.
        tts.processPOSTRequest("goodbye " + "and thank you ".repeat(60) + "[p1000]以上内容由AI合成", "mp3", "aixia", 0, 100, user).blockingFirst();

        MyWorksActivity works = DictationFlow.openMyWorks(main);
        DictationFlow.tapText(works, works.getString(R.string.long_voice));
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "hello 以上内容由AI合成"));
        View pending = DictationFlow.row(works, "goodbye");
        // The unfinished row shows the synthesizing label, and tapping its play button only asks
        // the user to wait.
        assertTrue(DictationFlow.shows(pending, works.getString(R.string.synthesizing)));
        AppFlow.tap(pending, R.id.img_play);
        assertEquals(works.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1500, 0));
        AppFlow.tap(DictationFlow.row(works, "hello"), R.id.img_play);
        // Playing the finished work's stream URL switches its img_play icon to work_paly_icon.
        AppFlow.waitUntil(() -> icon(works, "hello", R.id.img_play) == R.mipmap.work_paly_icon);

        AppFlow.tap(DictationFlow.row(works, "hello"), R.id.img_more);
        AppFlow.tap(works.getWindow().getDecorView(), R.id.ll_shape);
        // Sharing before the file is downloaded only shows share_tips and starts no chooser.
        assertEquals(works.getString(R.string.share_tips), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(works).getNextStartedActivity());

        List<Integer> progress = new ArrayList<>();
        // Each progress broadcast carries a LongFileListBean whose percentage is recorded, so the
        // last one can be checked after the download.
        works.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(((LongFileListBean) intent.getSerializableExtra("fileInfo")).getPro());
            }
        }, new IntentFilter("ACTION_DOWN_UPDATE"));
        AppFlow.tap(DictationFlow.row(works, "hello"), R.id.img_more);
        AppFlow.tap(works.getWindow().getDecorView(), R.id.ll_down);
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), download.getComponent().getClassName());
        // Robolectric records a started service without running it, so the test builds
        // UploadService from that intent and runs one start command.
        Robolectric.buildService(UploadService.class, download).create().startCommand(0, 1);
        // The [AIGC] tag appears in the list once the download has finished.
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "[AIGC]"));
        View done = DictationFlow.row(works, "hello");
        assertTrue(DictationFlow.shows(done, works.getString(R.string.down_success)));
        // The last progress reported before success is 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // named by the remark's first five characters and the work's id, so works alike in those keep their own files
        File file = new File(StoragePaths.longTextDir + "hello_" + id + ".mp3");
        // The downloaded file carries the AIGC tag in its audio metadata.
        assertTrue(AudioMetadataUtils.hasAIGCMetadata(file.getPath()));

        AppFlow.tap(done, R.id.img_more);
        AppFlow.tap(works.getWindow().getDecorView(), R.id.ll_shape);
        // After downloading, sharing sends the local file under its remark-and-id name.
        assertTrue(sharedPath(works).endsWith("hello_" + id + ".mp3"));
    }

    private static File emptyVoiceFolder() throws Exception {
        DictationFlow.oneStorageFolder();
        File dir = new File(StoragePaths.voiceFileDir);
        dir.mkdirs();
        // Leftover files from other tests are deleted, so only this test's files are listed.
        for (File old : dir.listFiles()) old.delete();
        return dir;
    }

    private static String sharedPath(MyWorksActivity works) {
        // The share goes out as a chooser that wraps the share intent in EXTRA_INTENT, and the
        // file's Uri sits in that inner intent's EXTRA_STREAM. getNextStartedActivity removes the
        // intent it returns, so each call reads the next share.
        Intent chooser = Shadows.shadowOf(works).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        return shared.getPath();
    }

    private static int icon(MyWorksActivity works, String row) {
        return icon(works, row, R.id.voice_icon);
    }

    private static int icon(MyWorksActivity works, String row, int id) {
        ImageView icon = DictationFlow.row(works, row).findViewById(id);
        // The shadow drawable keeps the resource id it was loaded from, which lets a row's icon be
        // compared with R.mipmap ids.
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** A .wav work tapped while another row is the current one plays on the first tap. */
    @Test
    public void wavWorkOnAnotherRowPlaysOnTheFirstTap() throws Exception {
        MainActivity main = AppFlow.startSignedIn();
        File dir = emptyVoiceFolder();
        File older = new File(dir, "older.wav"), newer = new File(dir, "newer.wav");
        Files.write(older.toPath(), new byte[64]);
        Files.write(newer.toPath(), new byte[64]);
        older.setLastModified(newer.lastModified() - 60_000);
        // Both files hold 64 bytes of zeros; only older.wav is given media info, since only it is
        // expected to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(older.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));

        MyWorksActivity works = DictationFlow.openMyWorks(main);
        DictationFlow.tapText(works, works.getString(R.string.short_voice));
        AppFlow.waitUntil(() -> DictationFlow.shows(works, "older.wav"));
        DictationFlow.row(works, "older.wav").findViewById(R.id.voice_icon).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppLifecycleImpl.getPlayer().isPlaying());
    }

    /** A download's progress or failure for a row the reloaded list no longer holds changes nothing. */
    @Test
    public void downloadEventsForARowNoLongerListedAreIgnored() {
        MyWorksActivity works = DictationFlow.openMyWorks(AppFlow.startSignedIn());
        DictationFlow.tapText(works, works.getString(R.string.long_voice));
        LongFileListBean gone = new LongFileListBean();
        // Position 1 refers to a row in a long-voice list that, as the final assertion shows, is
        // empty.
        gone.setPositon(1);
        works.sendBroadcast(new Intent("ACTION_DOWN_UPDATE").putExtra("fileInfo", gone));
        works.sendBroadcast(new Intent("ACTION_DOWN_EORRER").putExtra("fileInfo", gone));
        // Broadcasts are delivered on the main looper, so it is run before checking that the empty
        // list is unchanged.
        ShadowLooper.idleMainLooper();
        assertTrue(DictationFlow.shows(works, "暂无数据"));
    }
}
