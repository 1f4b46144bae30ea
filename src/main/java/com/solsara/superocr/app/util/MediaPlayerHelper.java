/*
 * The app-wide audio player, built once in AppLifecycleImpl.onCreate and reached through
 * AppLifecycleImpl.getPlayer(). play(path) prepares a local file or a URL and starts it when
 * ready; the state listener hears 4 while buffering, 3 once playing and 1 when stopped, paused or
 * finished. init must run before the other calls; after release they do nothing until init runs
 * again.
 */
package com.solsara.superocr.app.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class MediaPlayerHelper {
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 4;

    private MediaPlayer player;
    private OnStateListener listener;

    public interface OnStateListener {
        void onStateChanged(int state);
    }

    public void init() {
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(mp -> {
            mp.start();
            notifyState(STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> notifyState(STATE_STOPPED));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("MediaPlayerHelper", "play error " + what + "/" + extra);
            notifyState(STATE_STOPPED);
            return true;
        });
    }

    public void setOnStateListener(OnStateListener listener) {
        this.listener = listener;
    }

    public void play(String path) {
        if (player == null) return;
        try {
            player.reset();
            player.setDataSource(path);
            notifyState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            Log.w("MediaPlayerHelper", "cannot play " + path, e);
            notifyState(STATE_STOPPED);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
            notifyState(STATE_STOPPED);
        }
    }

    public void stop() {
        if (player == null) return;
        if (player.isPlaying()) player.stop();
        player.reset();
        notifyState(STATE_STOPPED);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void notifyState(int state) {
        if (listener != null) listener.onStateChanged(state);
    }
}
