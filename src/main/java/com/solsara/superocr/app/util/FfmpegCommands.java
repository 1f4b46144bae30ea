/*
 * Builds ffmpeg argument arrays for converting raw PCM to MP3, mixing two audio files and taking
 * the audio track out of a video; the commands are returned, not run.
 */
package com.solsara.superocr.app.util;

import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FfmpegCommands {

    /**
     * 生成 PCM 转 MP3 的 ffmpeg 命令
     *
     * @param pcmPath
     * @param mp3Path
     */
    public static String[] convertPcmToMp3(String pcmPath, String mp3Path, boolean withPrefix) {
        LogUtils.debugInfo("去转换...");

        FileUtils.ensureParentDir(mp3Path);

        // Reads mono 16 kHz signed 16-bit little-endian PCM; each path stays one argument.
        List<String> list = new ArrayList<>(Arrays.asList("-y", "-ac", "1", "-ar", "16000", "-f", "s16le", "-i", pcmPath, "-acodec", "libmp3lame", "-ab", "128K", mp3Path));
        if (withPrefix) {
            list.add(0, "ffmpeg");
        }
        String[] args = list.toArray(new String[0]);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            stringBuffer.append(args[i] + " ");
        }
        LogUtils.debugInfo("格式转换  " + stringBuffer);
        return args;
    }

    public static String[] mixAudio(List<String> audioList, String outputAudioPath, float volA, float volB) {
        FileUtils.prepareFile(outputAudioPath);

        // Only the first two list entries are used; the first input is scaled by volB/2 and the
        // second by volA, so volB 1.0 and volA 0.8 give 0.5 and 0.8.
        float vol = volB / 2;
        LogUtils.debugInfo("vol = " + vol);
        String[] command = {
                "ffmpeg", "-i", audioList.get(0), "-i", audioList.get(1),
                "-filter_complex", "[0:a]volume=" + vol + "[a0];[1:a]volume=" + volA + "[a1];[a0][a1]amix=inputs=2:duration=shortest:dropout_transition=2",
                "-q:a", "1",  // MP3 质量设置
                "-acodec", "libmp3lame",
                "-y",  // 覆盖输出文件
                outputAudioPath
        };
        return command;
    }

    public static String[] extractAudio(String video, String audio) {
        return new String[]{"ffmpeg", "-i", video, "-f", "mp3", "-vn", audio};
    }
}
