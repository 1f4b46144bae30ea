/*
 * Stand-in for the Tencent ASR SDK's AAIClient (com.tencent.aai), written for this project: the
 * SDK streams microphone audio to Tencent's recogniser. Here the audio source (a PCM file standing
 * in for the microphone) is read at recording pace; each stretch of speech (cut at 600 ms of quiet)
 * is handed to Debian's `pocketsphinx_continuous` (US English model, the only one Debian ships).
 * Callbacks come on the main thread in this order: onStartRecord, per segment its slices (the
 * words so far) and the segment text, then onStopRecord and onSuccess with the whole text (or
 * onFailure). Recording ends at the end of the input, on stopAudioRecognize, or after the
 * configured stretch of silence (onSilentDetectTimeOut).
 */
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the SDK client with a local pipeline: a worker thread paces the file input, splits
 * it into stretches of speech by loudness and runs each through pocketsphinx, so results are
 * English words without the punctuation the service can add.
 */
public class AAIClient {
    private static final int RATE = 16000;
    private static final int CHUNK = 640; // 40 ms
    private static final int CHUNK_MS = 40;
    private static final double SPEECH_RMS = 400;
    private static final int END_OF_SPEECH_MS = 600;
    private static final int PREROLL_CHUNKS = 5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stopRequested;
    private volatile boolean released;
    private Thread worker;

    /**
     * Every argument is ignored, so nothing is authenticated; the SDK uses the app id, project id,
     * secret id and credential provider to sign its calls to Tencent's recognition service.
     */
    public AAIClient(Context context, int appid, int projectId, String secretId, AbsCredentialProvider credentialProvider) {
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        if (worker != null && worker.isAlive()) {
            return;
        }
        stopRequested = false;
        released = false;
        worker = new Thread(() -> recognize(request, resultListener, stateListener, configuration), "aai-recognize");
        worker.setDaemon(true);
        worker.start();
    }

    public void stopAudioRecognize() {
        stopRequested = true;
    }

    /** Ends any recognition without further callbacks. */
    public void release() {
        released = true;
        stopRequested = true;
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (!released) {
                r.run();
            }
        });
    }

    private void recognize(AudioRecognizeRequest request, AudioRecognizeResultListener results,
                           AudioRecognizeStateListener state, AudioRecognizeConfiguration config) {
        AudioRecordDataSource source = request.getPcmAudioDataSource();
        try {
            source.start();
        } catch (ClientException e) {
            post(() -> results.onFailure(request, e, null, e.getMessage()));
            return;
        }
        post(() -> state.onStartRecord(request));
        StringBuilder all = new StringBuilder();
        ClientException failure = null;
        int seq = 0;
        try {
            ArrayDeque<short[]> preroll = new ArrayDeque<>();
            ByteArrayOutputStream speech = new ByteArrayOutputStream();
            boolean inSpeech = false;
            int quietMs = 0;
            int silenceMs = 0;
            long lastVolume = 0;
            long samples = 0;
            long begin = System.nanoTime();
            short[] buf = new short[CHUNK];
            int n;
            while (!stopRequested && (n = source.read(buf, CHUNK)) > 0) {
                samples += n;
                long due = begin + samples * 1_000_000_000L / RATE;
                long wait = due - System.nanoTime();
                if (wait > 0) {
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                }
                short[] chunk = Arrays.copyOf(buf, n);
                post(() -> state.onNextAudioData(chunk, chunk.length));
                double sum = 0;
                for (short s : chunk) {
                    sum += (double) s * s;
                }
                double rms = Math.sqrt(sum / n);
                long now = System.currentTimeMillis();
                if (now - lastVolume >= config.getMinVolumeCallbackTime()) {
                    lastVolume = now;
                    int volume = (int) Math.max(0, 20 * Math.log10(Math.max(rms, 1)));
                    post(() -> state.onVoiceVolume(request, volume));
                }
                boolean loud = rms >= SPEECH_RMS;
                silenceMs = loud ? 0 : silenceMs + CHUNK_MS;
                if (!inSpeech) {
                    preroll.add(chunk);
                    if (preroll.size() > PREROLL_CHUNKS) {
                        preroll.poll();
                    }
                    if (loud) {
                        inSpeech = true;
                        quietMs = 0;
                        for (short[] c : preroll) {
                            write(speech, c);
                        }
                        preroll.clear();
                    }
                } else {
                    write(speech, chunk);
                    quietMs = loud ? 0 : quietMs + CHUNK_MS;
                    if (quietMs >= END_OF_SPEECH_MS) {
                        seq = segment(request, results, speech.toByteArray(), seq, all);
                        speech.reset();
                        inSpeech = false;
                    }
                }
                if (config.isSilentDetectTimeOut() && silenceMs >= config.getAudioFlowSilenceTimeOut()) {
                    post(state::onSilentDetectTimeOut);
                    break;
                }
            }
            if (inSpeech) {
                segment(request, results, speech.toByteArray(), seq, all);
            }
        } catch (ClientException e) {
            failure = e;
        } catch (IOException e) {
            failure = new ClientException("Microphone input can't be read: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            source.stop();
        }
        post(() -> state.onStopRecord(request));
        // The server exception passed on is always null here, as no server is involved; in the
        // SDK, a recognition server's failure arrives through that argument.
        if (failure != null) {
            ClientException f = failure;
            post(() -> results.onFailure(request, f, null, f.getMessage()));
        } else {
            String text = all.toString();
            post(() -> results.onSuccess(request, text));
        }
    }

    private static void write(ByteArrayOutputStream out, short[] chunk) {
        ByteBuffer b = ByteBuffer.allocate(chunk.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.asShortBuffer().put(chunk);
        out.write(b.array(), 0, b.capacity());
    }

    /** Recognises one stretch of speech and posts its slices and segment; returns the next seq. */
    private int segment(AudioRecognizeRequest request, AudioRecognizeResultListener results, byte[] pcm,
                        int seq, StringBuilder all) throws ClientException {
        String text = runPocketsphinx(pcm);
        if (text.isEmpty()) {
            return seq;
        }
        String[] words = text.split(" ");
        StringBuilder soFar = new StringBuilder();
        // Slices are made only after the whole stretch is recognised, one per word prefix: "go
        // north" gives "go", then "go north", both with the same seq. The SDK sends its interim
        // texts while the speech is still going.
        for (String w : words) {
            soFar.append(soFar.length() == 0 ? "" : " ").append(w);
            AudioRecognizeResult slice = new AudioRecognizeResult(soFar.toString());
            post(() -> results.onSliceSuccess(request, slice, seq));
        }
        post(() -> results.onSegmentSuccess(request, new AudioRecognizeResult(text), seq));
        all.append(all.length() == 0 ? "" : " ").append(text);
        return seq + 1;
    }

    private static String runPocketsphinx(byte[] pcm) throws ClientException {
        File wav = null;
        try {
            wav = File.createTempFile("aai-segment", ".wav");
            try (OutputStream out = new FileOutputStream(wav)) {
                out.write(wavHeader(pcm.length));
                out.write(pcm);
            }
            Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out;
            try (InputStream in = p.getInputStream()) {
                out = in.readAllBytes();
            }
            int code = p.waitFor();
            if (code != 0) {
                throw new ClientException("pocketsphinx_continuous exited with " + code);
            }
            List<String> lines = new ArrayList<>();
            for (String line : new String(out, StandardCharsets.UTF_8).split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return String.join(" ", lines);
        } catch (IOException e) {
            throw new ClientException("Speech recogniser can't run: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException("Speech recognition interrupted");
        } finally {
            if (wav != null) {
                wav.delete();
            }
        }
    }

    private static byte[] wavHeader(int dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        return b.array();
    }
}
