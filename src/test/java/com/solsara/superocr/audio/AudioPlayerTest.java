/*
 * Drives AudioPlayer against Robolectric's ShadowMediaPlayer. One path is registered to throw
 * IOException on open, the other as 1000 ms of audio. The listener appends events in order, so one
 * list shows both the errors and the restarts. The create listener collects each MediaPlayer made,
 * so an error can be injected into the first one.
 */
package com.solsara.superocr.audio;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    /** A file that can't be opened and a playback error both reach the listener, and the next play of the file starts it afresh. */
    @Test
    public void errorsReachTheListenerAndTheNextPlayStartsAgain() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Setting this path as the data source throws, which stands for a file that cannot be
        // opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/missing.mp3"), new IOException("no such file"));
        // 1000 ms long, 0 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/voice.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<String> events = new ArrayList<>();
        AudioPlayer audio = new AudioPlayer();
        audio.init();
        audio.setListener(new PlayerListener() {
            public void onPrepared() {}
            public void onCompletion() { events.add("completion"); }
            public void onError(String errorMessage) { events.add(errorMessage); }
            public void onPlay() { events.add("play"); }
            public void onStop() {}
        });

        audio.play("/sdcard/missing.mp3");
        // A file that fails to open gives only the error message, with no "play" event.
        assertEquals(List.of("这不是一个正确的音频文件"), events);

        audio.play("/sdcard/voice.mp3");
        // Lets the asynchronous prepare finish so playback actually starts and "play" is recorded.
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(players.get(0)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        audio.play("/sdcard/voice.mp3");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("这不是一个正确的音频文件", "play", "播放失败，请重试", "play"), events);
        // The first player made is started again after its error.
        assertEquals(ShadowMediaPlayer.State.STARTED, Shadows.shadowOf(players.get(0)).getState());
    }
}
