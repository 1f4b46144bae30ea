/*
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg), written for this project: the
 * library runs FFmpeg in-process; here the command array is handed to Debian's `ffmpeg` program.
 * Progress is the `time=` of ffmpeg's status lines against the first input's `Duration:`.
 * Events are delivered on the main thread. exit() ends the running commands (they report cancel).
 */
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private final Set<Process> running = ConcurrentHashMap.newKeySet();
    private final Set<Process> exited = ConcurrentHashMap.newKeySet();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Ends every command still running; each reports onCancel. */
    public void exit() {
        for (Process p : running) {
            exited.add(p);
            p.destroy();
        }
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (args.isEmpty() || !"ffmpeg".equals(args.get(0))) {
            args.add(0, "ffmpeg");
        }
        Process p;
        try {
            // Like the in-process library, ffmpeg gets no console input (an overwrite question is answered "no").
            p = new ProcessBuilder(args).redirectInput(new File("/dev/null"))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException e) {
            emitter.tryOnError(e);
            return;
        }
        running.add(p);
        emitter.setCancellable(p::destroy);
        try {
            String lastLine = readStatus(p.getErrorStream(), emitter);
            int code = p.waitFor();
            if (exited.remove(p)) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                emitter.onComplete();
            } else if (code == 0) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                emitter.onComplete();
            } else {
                emitter.tryOnError(new IOException("ffmpeg exited with " + code + ": " + lastLine));
            }
        } catch (InterruptedException e) {
            p.destroy();
            emitter.tryOnError(e);
        } finally {
            running.remove(p);
        }
    }

    /** Emits progress from ffmpeg's status output; returns its last line. */
    private static String readStatus(InputStream err, FlowableEmitter<RxFFmpegProgress> emitter) {
        long durationMs = -1;
        String lastLine = "";
        StringBuilder line = new StringBuilder();
        try {
            int c;
            while ((c = err.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                lastLine = line.toString();
                line.setLength(0);
                Matcher d = DURATION.matcher(lastLine);
                if (durationMs < 0 && d.find()) {
                    durationMs = millis(d);
                }
                Matcher t = TIME.matcher(lastLine);
                if (t.find()) {
                    long timeMs = millis(t);
                    int percent = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : 0;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent, timeMs));
                }
            }
        } catch (IOException e) {
            // The pipe closes when the process is destroyed (exit() or disposal); its exit code tells the rest.
        }
        return line.length() > 0 ? line.toString() : lastLine;
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
