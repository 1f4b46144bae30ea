/*
 * Tests resumable downloading against the real server. LongTextSpeechModel asks for a voice file
 * for a fresh account, and LongFileListModel is polled until a file path appears. The whole file
 * is fetched directly as the reference bytes. DownloadManager then downloads it three times into
 * one path: cut off, resumed, and already complete. Each try uses a new DownloadTask, so only the
 * partial file on disk carries progress between tries.
 */
package com.solsara.superocr.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;
import com.solsara.superocr.AppFlow;
import com.solsara.superocr.app.util.DownloadTask;
import com.solsara.superocr.mvp.model.LongFileListModel;
import com.solsara.superocr.mvp.model.LongTextSpeechModel;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A long-text voice file the server made is downloaded in part, cut off, resumed from where it stopped, and asked again when whole. */
    @Test
    public void interruptedDownloadResumesToTheSameBytes() throws Exception {
        IRepositoryManager repo = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        // nanoTime makes the account new for each run, so the file list holds only the file this
        // test asked for.
        String account = "dl" + System.nanoTime();
        // blockingFirst returns once the request is answered; the file itself may appear later,
        // hence the polling that follows.
        new LongTextSpeechModel(repo).processPOSTRequest("这是一段用来测试断点续传的长文本。" + "The server reads this long text aloud, sentence by sentence. ".repeat(4),
                "mp3", "aixia", 0, 50, account).blockingFirst();
        AtomicReference<String> url = new AtomicReference<>("");
        LongFileListModel files = new LongFileListModel(repo);
        // Re-reads the list until its first entry carries a non-empty path, then keeps that path
        // for every download.
        AppFlow.waitUntil(() -> {
            List<LongFileListBean> list = files.GetFileList(account).blockingFirst().getData();
            url.set(list.get(0).getFilepath());
            return !url.get().isEmpty();
        });
        byte[] whole;
        // Reference bytes are read straight from the URL, independent of DownloadManager.
        try (InputStream in = new URL(url.get()).openStream()) {
            whole = in.readAllBytes();
        }
        File file = new File(dir.getRoot(), "long/voice.mp3");

        // first try: the connection drops after the first chunk
        Recorder first = new Recorder(true);
        DownloadManager.getInstance().download(task(url.get(), file), first);
        AppFlow.waitUntil(() -> first.error != null);
        long part = file.length();
        // Strictly between 0 and the full length proves the first try wrote some bytes but not
        // all.
        assertTrue(part > 0 && part < whole.length);

        // second try: asks for the rest only and appends it
        Recorder second = new Recorder(false);
        DownloadTask resumed = task(url.get(), file);
        DownloadManager.getInstance().download(resumed, second);
        AppFlow.waitUntil(() -> second.done != null);
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
        // Total size is the whole file's length, not just the remainder fetched on this try.
        assertEquals(whole.length, resumed.getTotalSize());
        // The first progress reported already exceeds the partial length, so counting starts from
        // the bytes on disk.
        assertTrue(second.firstProgress > part);
        assertEquals(DownState.FINISH, resumed.getState());

        // third try on the whole file: the server has nothing more (416), which counts as done
        Recorder third = new Recorder(false);
        DownloadManager.getInstance().download(task(url.get(), file), third);
        // Waits for either outcome so a failure cannot hang the test; the asserts then require
        // success with the full size.
        AppFlow.waitUntil(() -> third.done != null || third.error != null);
        assertEquals(whole.length, third.done.getTotalSize());
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
    }

    /** As UploadService makes it: the task holds the file URL and, in savePath, the local path. */
    private static DownloadTask task(String url, File file) {
        DownloadTask task = new DownloadTask(url);
        task.setSavePath(file.getPath());
        return task;
    }

    /**
     * Records what DownloadManager reports for one try. Fields are volatile so values written in
     * callbacks are visible to the test thread polling them.
     */
    private static class Recorder implements DownloadCallback<DownloadTask> {
        final boolean dropAfterFirstChunk;
        volatile long firstProgress = -1;
        volatile DownloadTask done;
        volatile Throwable error;

        Recorder(boolean dropAfterFirstChunk) {
            this.dropAfterFirstChunk = dropAfterFirstChunk;
        }

        @Override
        public void onSuccess(DownloadTask t) {
            done = t;
        }

        @Override
        public void onProgress(long currentLength, long totalLength) {
            // -1 marks that no progress has been seen yet, so only the first value is kept.
            if (firstProgress < 0) firstProgress = currentLength;
            // Throwing after the first chunk is what cuts the first try short; the test then waits
            // for that try's onError.
            if (dropAfterFirstChunk) throw new IllegalStateException("connection dropped");
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }
}
