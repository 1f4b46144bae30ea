/*
 * Wraps one MediaPlayer to play local or remote audio from a path, with a single toggle-style play
 * call. init creates the player and attaches the prepared, completion and error listeners; play
 * then decides from state and the last path whether to prepare a new source, pause, or resume.
 * Preparation is asynchronous, and the prepared listener starts playback itself, so callers only
 * ever call play. Every transition updates state and notifies the PlayerListener.
 */
package com.solsara.superocr.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class AudioPlayer {
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private String path;
    // 状态: 0 未播放, 1 准备中, 3 播放中, 4 暂停, 7 播放完成, -1 播放出错, -2 文件无效
    public int state = 0;

    /**
     * Runs when prepareAsync finishes, so any new source starts playing as soon as it is ready.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            state = 3;
            if (listener != null) listener.onPlay();//播放成功
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and the state stays at -1.
            state = -1;
            if (listener != null) {
                listener.onError("播放失败，请重试");
            }
            return true;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            state = 7;
            if (listener != null) listener.onCompletion();
        }
    };

    /**
     * 初始化播放器准备工作--开始准备播放音频
     */
    private void prepare() {
        // onPrepared is sent when preparation begins, before setDataSource. If setDataSource
        // throws IOException, the file counts as invalid (-2) and the listener gets the error.
        if (!TextUtils.isEmpty(path)) {
            try {
                state = 1;
                if (listener != null) listener.onPrepared();
                // reset clears the previous source so setDataSource can be called on a player that
                // already played something.
                mediaPlayer.reset();//重置媒体播放
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();//准备好,不会阻塞,不卡线程
            } catch (IOException e) {
                e.printStackTrace();
                state = -2;
                if (listener != null) {
                    listener.onError("这不是一个正确的音频文件");
                }
            }

        } else {
            state = -2;
            if (listener != null) {
                listener.onError("这不是一个正确的音频文件");
            }
        }
    }

    /**
     * 继续播放(当无需要准备时直接播放)
     */
    private void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            state = 3;
            if (listener != null) listener.onPlay();
        }
    }

    /**
     * 开始/继续/暂停播放指定音频
     *
     * @param path 音频路径
     */
    public void play(String path) {
        //判断文件状态
        if (state != 0 && state != -2 && state != -1) {
            // Same path: state 3 pauses and 7 or 4 resumes from the current position; state 1
            // matches neither branch, so calling play again while preparing does nothing. A
            // different path always prepares it fresh.
            if (this.path.equals(path)) {
                if (state == 3) {//暂停播放
                    pause();
                } else if (state == 7 || state == 4) {//继续播放
                    resume();
                }
            } else {//播放其他音频
                this.path = path;
                prepare();
            }
        } else {
            // States 0, -2 and -1 skip the path comparison, so the first call, when this.path is
            // still null, and a call after an error go straight to prepare.
            this.path = path;
            prepare();
        }
    }

    /**
     * 暂停播放音频
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();//暂停当前正在播放音频
            state = 4;
            if (listener != null) listener.onStop();
        }

    }

    public void release() {
        if (mediaPlayer != null) {
            // The listener is cleared first so no callback fires during teardown; afterwards
            // mediaPlayer is null and init must run again before play.
            listener = null;
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void init() {
        mediaPlayer = new MediaPlayer();
        // 设置音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置相关监听
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Only stores the path without touching state or the MediaPlayer, so it changes which branch
     * the next play call takes.
     */
    public void setSource(String path) {
        this.path = path;
    }
}
