/*
 * Stand-in for the vendor TTS SDK's TtsCaller (com.yuanli.ttslibrary), written for this project:
 * the SDK synthesises on the vendor's servers. Here audition(text) hands the text to Debian's
 * `espeak-ng` (voice `cmn` for an anchor whose name is Chinese, else `en`; speed and volume scale
 * espeak's 175 words/min and amplitude 100) and `ffmpeg` turns the result into the MP3 at the save
 * file. The app sends SSML (<speak>, <break time="…"/>) for some voices: espeak-ng reads it as
 * markup (-m). Callbacks (load, then make(path) or error) come on the main thread.
 */
package com.yuanli.ttslibrary;

import android.os.Handler;
import android.os.Looper;

import com.yuanli.ttslibrary.callback.TtsCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class TtsCaller {
    private static final TtsCaller INSTANCE = new TtsCaller();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String token;
    private String saveFile;
    private TtsCallBack callBack;
    private float volume = 1f;
    private float speed = 1f;
    private String voice = "";
    private String language = "cmn";
    /** What the file at saveFile was last made from, for checkAudition. */
    private volatile String madeFrom;

    public static TtsCaller getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSaveFile(String saveFile) {
        this.saveFile = saveFile;
    }

    public void setCallBack(TtsCallBack callBack) {
        this.callBack = callBack;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The anchor as JSON (uname, nickname, plat, ...). */
    public void setSelectAnchor(String json) {
        try {
            JSONObject anchor = new JSONObject(json);
            voice = anchor.optString("uname");
            String name = anchor.optString("nickname") + voice;
            language = name.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "cmn" : "en";
        } catch (JSONException e) {
            voice = "";
        }
    }

    public String getVoice() {
        return voice;
    }

    /** True when the save file already holds this text made with the current voice, speed and volume. */
    public boolean checkAudition(String text) {
        return key(text).equals(madeFrom) && saveFile != null && new File(saveFile).exists();
    }

    public void audition(String text) {
        String key = key(text);
        String target = saveFile;
        TtsCallBack cb = callBack;
        String lang = language;
        int wordsPerMinute = Math.max(80, Math.min(450, Math.round(175 * speed)));
        int amplitude = Math.max(0, Math.min(200, Math.round(100 * volume)));
        post(cb, TtsCallBack::load);
        Thread t = new Thread(() -> {
            try {
                if (token == null || token.isEmpty()) {
                    throw new IOException("No TTS token");
                }
                if (target == null) {
                    throw new IOException("No save file set");
                }
                if (text == null || text.trim().isEmpty()) {
                    throw new IOException("Text is empty");
                }
                File wav = File.createTempFile("tts", ".wav");
                try {
                    run(text, "espeak-ng", "-m", "-v", lang, "-s", String.valueOf(wordsPerMinute),
                            "-a", String.valueOf(amplitude), "-w", wav.getPath(), "--stdin");
                    File out = new File(target);
                    if (out.getParentFile() != null) {
                        out.getParentFile().mkdirs();
                    }
                    run(null, "ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-i", wav.getPath(),
                            "-codec:a", "libmp3lame", "-q:a", "4", target);
                } finally {
                    wav.delete();
                }
                madeFrom = key;
                post(cb, c -> c.make(target));
            } catch (IOException e) {
                madeFrom = null;
                post(cb, c -> c.error(e.getMessage()));
            } catch (InterruptedException e) {
                post(cb, c -> c.error("Synthesis interrupted"));
            }
        }, "tts-synthesis");
        t.setDaemon(true);
        t.start();
    }

    private String key(String text) {
        return voice + "|" + speed + "|" + volume + "|" + text;
    }

    private void post(TtsCallBack cb, Consumer<TtsCallBack> call) {
        if (cb != null) {
            main.post(() -> call.accept(cb));
        }
    }

    private static void run(String input, String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream in = p.getOutputStream()) {
            if (input != null) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
        }
        byte[] output;
        try (InputStream out = p.getInputStream()) {
            output = out.readAllBytes();
        }
        int code = p.waitFor();
        if (code != 0) {
            throw new IOException(command[0] + " exited with " + code + ": " + new String(output, StandardCharsets.UTF_8).trim());
        }
    }
}
