/*
 * Turns text into a WAV file with Android TextToSpeech and reports the file path through a
 * Listener. init creates the engine. Once the engine is ready, short text is rendered straight to
 * oneSpeak.wav. Text over MAX_SEGMENT_LENGTH is split into pieces; each piece is rendered to its
 * own file in the More directory, one after another, driven by the utterance onDone callback.
 * FFmpeg then joins the pieces pairwise into oneSpeak.wav. The segments, both indexes and the
 * collected paths are instance state shared by these asynchronous callbacks, so one instance
 * handles one text at a time.
 */
package com.solsara.superocr.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.app.AppLifecycleImpl;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextToSpeechUtils {
    private TextToSpeech tts;
    /**
     * Number of characters per segment; any text longer than this is split and rendered in pieces.
     */
    private static int MAX_SEGMENT_LENGTH = 1000;

    private boolean segmented = false;
    private int segmentIndex = 0;
    private List<String> segments = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    /**
     * Index into audioPaths of the next file to append during mixing; onInit resets it to 0.
     */
    int audioIndex = 0;
    Listener listener;

    private String getOneSpeakPath() {
        return AppLifecycleImpl.getContext().getExternalFilesDir("").getAbsolutePath() +
                File.separator + "oneSpeak" + ".wav";
    }

    public static String getMoreDir() {
        return AppLifecycleImpl.getContext().getExternalFilesDir("More").getAbsolutePath() +
                File.separator;
    }

    /**
     * Segment files share the More directory with the intermediate mixes from getSpeakVoicePath,
     * for example oneSpeak_0.wav and SpeakVoice_1.wav.
     */
    private String getSpeakPath(int segmentIndex) {
        return AppLifecycleImpl.getContext().getExternalFilesDir("More").getAbsolutePath() +
                File.separator + "oneSpeak" + "_" + segmentIndex + ".wav";
    }

    private String getSpeakVoicePath(int segmentIndex) {
        return AppLifecycleImpl.getContext().getExternalFilesDir("More").getAbsolutePath() +
                File.separator + "SpeakVoice" + "_" + segmentIndex + ".wav";
    }

    /**
     * Cuts text into consecutive fixed-size chunks, with the last one possibly shorter: 2500
     * characters with a length of 1000 give pieces of 1000, 1000 and 500. Empty text gives an
     * empty list, and segmentLength must be positive.
     */
    public static List<String> splitText(String text, int segmentLength) {
        List<String> segments = new ArrayList<>();
        int length = text.length();
        for (int i = 0; i < length; i += segmentLength) {
            int end = Math.min(length, i + segmentLength);
            segments.add(text.substring(i, end));
        }
        return segments;
    }

    public void init(final Context mContext, final String text) {
        if(listener!=null){
            listener.onStart();
        }
        Log.e("TextToSpeechUtils", "init: "+text.length() );
        shutdown(); // an engine from an earlier init is released before the next one binds
        // The engine can be used only once onInit has run, so all rendering starts there and not
        // after this constructor returns.
        tts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                segmentIndex = 0;
                audioIndex = 0;
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        LogUtils.debugInfo("TextToSpeechUtils", "onInit: 不支持这种语言");
                        // 设置为英文
                        tts.setLanguage(Locale.US);
                    }
                    // Only text longer than MAX_SEGMENT_LENGTH takes the segmented path, so
                    // splitText always returns at least two pieces here; 1001 characters give two.
                    if (text.length() > MAX_SEGMENT_LENGTH) {
                        // 超过一定长度，需要进行分段处理
                        segmented = true;
                        segments.clear();
                        // segments is replaced by a new list, and audioPaths is cleared so that
                        // paths from an earlier run are not mixed in.
                        segments = splitText(text, MAX_SEGMENT_LENGTH);
                        audioPaths.clear();
                        Log.e("TextToSpeechUtils", "init:text " + segments.get(segmentIndex).length());
                        // 将第一段的朗读结果录制到相应的音频文件中
                        speakToFile(segments.get(segmentIndex), getSpeakPath(segmentIndex));
                    } else {
                        // 没有超过一定长度，直接录制到单个文件
                        segmented = false;
                        speakToFile(text, getOneSpeakPath());
                    }
                } else {
                    if (listener != null) {
                        listener.onComplete();
                        listener.onError("播放引擎初始化失败");
                    }
                }
            }
        });

    }

    /**
     * Queues one synthesis to path and registers the progress listener that decides what happens
     * next. Each call replaces the listener, so its callbacks see this call's path.
     */
    public void speakToFile(String text, String path) {
        File finalAudioFile = new File(path);
        tts.setPitch(1.0f); // 设置音调
        tts.setSpeechRate(1.0f); // 设置语速
        tts.synthesizeToFile(text, null, finalAudioFile, "TextToFile");
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
            }

            @Override
            public void onDone(String s) {
                if (segmented) {
                    // 继续录制下一段，所有分段完成后进行音频混合
                    segmentIndex++;
                    Log.e("TextToSpeechUtils", "onDone: " + segmentIndex + "___" + segments.size());
                    // After the last segment, every segment file is in audioPaths and mixing
                    // starts from the first one. Otherwise the next segment is rendered, which
                    // chains the segments one at a time.
                    if (segmentIndex >= segments.size()) {
                        audioPaths.add(path);
                        mixNext(audioPaths.get(0));
                    } else {
                        audioPaths.add(path);
                        speakToFile(segments.get(segmentIndex), getSpeakPath(segmentIndex));
                    }
                } else {
                    if (listener != null) {
                        Log.e("TextToSpeechUtils", "onDone: " + path);
                        listener.onComplete();
                        listener.onSuccess(path);
                    }
                }
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                super.onError(utteranceId, errorCode);
                LogUtils.debugInfo("TextToSpeechUtils", utteranceId + "code" + errorCode);
                if (listener != null) {
                    listener.onComplete();
                    listener.onError(utteranceId + "code" + errorCode);
                }
            }

            @Override
            public void onError(String s) {
                LogUtils.debugInfo("TextToSpeechUtils", "onError: " + s);
            }
        });
    }

    /**
     * Appends audioPaths[audioIndex] to mixPath and recurses through concatAudio's onFinish. With
     * three segments: p0+p1 gives SpeakVoice_1, then SpeakVoice_1+p2 gives oneSpeak.wav, then
     * audioIndex reaches 3 and oneSpeak.wav is reported.
     */
    private void mixNext(final String mixPath) {
        audioIndex++;
        if (audioIndex >= audioPaths.size()) {
            listener.onComplete();
            Log.e("TextToSpeechUtils", "mixPath: " + mixPath);
            listener.onSuccess(mixPath);
        } else {
            String next = audioPaths.get(audioIndex);
            String pathOut;
            // Only the last join writes to oneSpeak.wav. Any file already there is deleted first.
            if (audioIndex == (audioPaths.size() - 1)) {
                pathOut = getOneSpeakPath();
                File file = new File(pathOut);
                if (file.exists()) {
                    file.delete();
                }
            } else {
                pathOut = getSpeakVoicePath(audioIndex);
            }
            concatAudio(mixPath, next, pathOut);
        }
    }

    public void concatAudio(final String path1, final String path2, final String pathOut) {
        // Joins the two WAV files with the concat filter, so the output's header counts both parts;
        // each path is one argument.
        String[] command = {"ffmpeg", "-y", "-i", path1, "-i", path2, "-filter_complex", "concat=n=2:v=0:a=1", pathOut};
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // Each finished join calls mixNext with its output as the new accumulated
                        // file.
                        mixNext(pathOut);
                    }

                    @Override
                    public void onProgress(int i, long l) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.debugInfo("TextToSpeechUtils", "concatAudio:" + message);
                        if (listener != null) {
                            listener.onComplete();
                            listener.onError(message);
                        }
                    }
                });
    }

    public void shutdown() {
        // Stops any synthesis in progress and releases the engine. A new init is needed before any
        // more text can be rendered.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onComplete is called before onSuccess or onError on each outcome, and onStart is called as
     * init begins.
     */
    public interface Listener {
        void onSuccess(String pathOut);
        default void onStart() {}
        default void onComplete(){}
        void onError(String message);
    }
}
