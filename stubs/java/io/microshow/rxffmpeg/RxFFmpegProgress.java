/*
 * Stand-in for RxFFmpeg's progress item (io.microshow.rxffmpeg), written for this project: one
 * event of a running command (progress, finish or cancel) as RxFFmpegInvoke emits it.
 */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** Percent of the first input's duration written so far, 0..100. */
    public final int progress;
    /** Output time reached, in milliseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
