/*
 * Stand-in for YCVideoPlayer (com.yc.video), written for this project: a renderer, so a plain
 * stand-in. The player frame holds its controller and keeps the url, looping flag and play state;
 * it decodes and shows no video.
 */
package com.yc.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VideoPlayer extends FrameLayout {
    private View controller;
    private String url;
    private boolean looping;
    private boolean playing;
    private boolean paused;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(View controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
        if (url != null) {
            playing = true;
            paused = false;
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            playing = true;
            paused = false;
        }
    }

    public void release() {
        playing = false;
        paused = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
