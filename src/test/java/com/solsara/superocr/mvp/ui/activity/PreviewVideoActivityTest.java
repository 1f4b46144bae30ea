/*
 * One Robolectric test runs audio extraction from a video end to end, using the host's ffmpeg and
 * ffprobe binaries to make a real two-second clip and to inspect the output. The clip goes to the
 * preview screen through PictureFlow.pickFile, extraction is tapped, and the result is checked
 * through the toast, the MediaStore audio row, the file's format and length, and the voice
 * directory.
 */
package com.solsara.superocr.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;

import com.solsara.superocr.AppFlow;
import com.solsara.superocr.R;
import com.solsara.superocr.app.constant.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PreviewVideoActivityTest {

    /** Job 23: a picked video's sound is extracted by ffmpeg and saved to Music/SuperOcr; the preview closes. */
    @Test
    public void audioExtractedFromVideoIntoMusic() throws Exception {
        MainActivity main = PictureLiteracyActivityTest.signedInWithStorage();
        AppFlow.tap(main, R.id.audio);
        PreviewVideoActivity preview = AppFlow.next(PreviewVideoActivity.class);
        File video = new File(preview.getExternalFilesDir("Movies"), "my clip.mp4"); // a name with a space stays one argument
        // Builds a 2 s, 160x120 test video with a 440 Hz tone; -shortest ends at the shorter
        // input, and a non-zero exit fails the test before the picker is used.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-shortest", video.getAbsolutePath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        PictureFlow.pickFile(video);
        AppFlow.tap(preview, R.id.tv_extract);
        // The preview finishes itself once extraction ends, which is what this wait detects.
        AppFlow.waitUntil(preview::isFinishing);
        assertEquals("音频保存在 文件管理——Music——SuperOcr中", ShadowToast.getTextOfLatestToast());
        try (Cursor row = preview.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.RELATIVE_PATH, MediaStore.Audio.Media.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Music/SuperOcr", row.getString(0));
            // ffprobe prints format_name,duration as one CSV line, for example mp3,2.04; stderr is
            // merged in so an error message fails the parse instead of going unseen.
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration",
                    "-of", "csv=p=0", row.getString(1)).redirectErrorStream(true).start();
            String[] format = new String(probe.getInputStream().readAllBytes()).trim().split(",");
            assertEquals("mp3", format[0]);
            // The extracted sound must last as long as the 2 s source, within 0.2 s.
            assertEquals(2.0, Double.parseDouble(format[1]), 0.2);
        }
        // No file whose name starts with audio may remain in the voice directory after extraction.
        assertEquals(0, new File(StoragePaths.voiceFileDir).list((dir, name) -> name.startsWith("audio")).length);
    }
}
