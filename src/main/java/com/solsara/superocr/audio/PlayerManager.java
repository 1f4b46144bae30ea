/*
 * Holds one lazily created, process-wide AudioPlayer behind a synchronized singleton. init must
 * run before the other calls do anything, since every method checks for a null player; after
 * release they become no-ops again until init is called.
 */
package com.solsara.superocr.audio;

public class PlayerManager {
    private static PlayerManager instance;

    private AudioPlayer player;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) instance = new PlayerManager();
        return instance;
    }

    /**
     * Forwards to the current player only, so a listener set before init or after release is not
     * kept.
     */
    public void setListener(PlayerListener listener) {
        if (player != null) player.setListener(listener);
    }

    public void init() {
        player = new AudioPlayer();
        player.init();
    }

    public void pause() {
        if (player != null)
            player.pause();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * 清除播放源
     */
    public void clearSource() {
        if (player != null) {
            // Setting an empty path makes the next play of any real path prepare it afresh rather
            // than pause or resume.
            player.setSource("");
        }
    }

    public void play(String path) {
        if (player != null)
            player.play(path);
    }
}
