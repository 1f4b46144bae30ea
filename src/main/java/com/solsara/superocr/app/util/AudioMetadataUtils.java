/*
 * Tags MP3 files with an AIGC JSON label and reads that label back. addAIGCMetadata builds the
 * label with buildAigcJson and passes it to addAigcMetadataWithFields, which writes a Base64 copy
 * of {"AIGC":...} into CUSTOM1 through jaudiotagger, then tries a raw TXXX frame through
 * tryWriteTxxxRaw, then a Base64 comment through embedWithMp3agic, and verifies by reading the
 * file again only when both later writes fail. hasAIGCMetadata and describeAigcMetadata check the
 * mp3agic comment first, then look for the substring "AIGC" in COMMENT, GROUPING, CUSTOM1 and
 * CUSTOM2, then check mp3agic again and the TXXX frame. Every method reopens the file by path, so
 * each step works on whatever the previous step left on disk.
 */
package com.solsara.superocr.app.util;

import android.util.Base64;
import android.util.Log;

import com.jess.arms.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音频文件元数据工具类
 * 用于为音频文件添加 AIGC（AI Generated Content）元数据信息
 */
public class AudioMetadataUtils {

    /**
     * Shared log tag for both android.util.Log and LogUtils output.
     */
    private static final String TAG = "AudioMetadataUtils";

    /**
     * 为音频文件添加 AIGC 元数据
     * 在 MP3 文件的 ID3v2 标签中添加 AIGC 标识字段
     * 
     * @param audioFilePath 音频文件路径
     * @return true 如果成功添加元数据，false 如果失败
     */
    public static boolean addAIGCMetadata(String audioFilePath) {
        // Null or empty paths, as judged by EmptyUtils.isEmptyString, return false before any file
        // access.
        if (EmptyUtils.isEmptyString(audioFilePath)) {
            LogUtils.debugInfo(TAG, "音频文件路径为空");
            return false;
        }

        try {
            // 开始写入日志
            Log.d(TAG, "addAIGCMetadata start: " + audioFilePath);
            File audioFile = new File(audioFilePath);
            if (!audioFile.exists()) {
                LogUtils.debugInfo(TAG, "音频文件不存在: " + audioFilePath);
                return false;
            }
            // 仅对 MP3 做写入，其它类型 (wav, m4a, aac, ogg, 等) 跳过但不删除
            String name = audioFile.getName().toLowerCase();
            // The name was lowercased first, so "song.MP3" passes and "song.mp3.bak" does not; a
            // skipped file returns the same false as a failed write.
            if (!name.endsWith(".mp3")) {
                LogUtils.debugInfo(TAG, "文件不是 MP3 格式，跳过元数据添加: " + name);
                return false;
            }
            // 构建AIGC标识JSON
            String aigcJson = buildAigcJson(audioFile.getName());

            // 注意：addAigcMetadataWithFields 覆盖 CUSTOM1（Base64 formatted JSON `{"AIGC":{...} }`）
            return addAigcMetadataWithFields(audioFilePath, aigcJson);
        } catch (Exception e) {
            // Catches anything thrown before or during the delegated write and reports it as
            // false, logging through LogUtils, Log and the stack trace.
            LogUtils.debugInfo(TAG, "添加 AIGC 元数据失败: " + e.getMessage());
            Log.e(TAG, "addAIGCMetadata exception", e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 尝试使用 mp3agic 将 Base64 格式的 JSON 字符串写入 ID3v2 的 comment
     */
    private static boolean embedWithMp3agic(String filePath, String embeddedJson) {
        // Catches Throwable, so any error from the library, including while constructing Mp3File from
        // the path, becomes false instead of propagating.
        try {
            com.mpatric.mp3agic.Mp3File mp3 = new com.mpatric.mp3agic.Mp3File(filePath);
            // prefer ID3v2
            com.mpatric.mp3agic.ID3v2 tag;
            // When mp3.hasId3v2Tag() is false, a new ID3v24Tag is created and attached through mp3.setId3v2Tag(tag), so
            // setComment below always acts on an instance that mp3 holds.
            if (mp3.hasId3v2Tag()) {
                tag = mp3.getId3v2Tag();
            } else {
                tag = new com.mpatric.mp3agic.ID3v24Tag();
                mp3.setId3v2Tag(tag);
            }

            // 将嵌入的 JSON 放入 comment
            try {
                // Errors from setComment are swallowed, so the file can still be written without
                // the comment and the method still returns true.
                tag.setComment(embeddedJson);
            } catch (Throwable t) {
                // ignore - some implementations may not support setComment
            }

            // save to temp file and replace the original
            String tmpPath = filePath + ".tmp";
            // Output goes to a sibling path, e.g. "a.mp3" becomes "a.mp3.tmp", so the original is
            // replaced only after the new file exists.
            mp3.save(tmpPath);
            File dst = new File(filePath);
            File tmp = new File(tmpPath);
            // If no temp file appears, the original is left as it is and control still reaches the
            // return true below.
            if (tmp.exists()) {
                // The original is deleted and the temp file renamed over it; if the rename fails
                // (for example across file systems), the bytes are copied into a newly created
                // dst.
                if (dst.delete()) {
                    if (!tmp.renameTo(dst)) {
                        // Copies in 8192-byte chunks; append=false makes FileOutputStream start
                        // dst from empty.
                        try (FileInputStream in = new FileInputStream(tmp);
                                FileOutputStream out = new FileOutputStream(dst, false)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                            out.flush();
                        }
                        tmp.delete();
                    }
                } else {
                    // When the delete fails, dst is overwritten in place by the same copy, with
                    // append=false truncating the old content first.
                    try (FileInputStream in = new FileInputStream(tmp);
                            FileOutputStream out = new FileOutputStream(dst, false)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        out.flush();
                    }
                    // The result of deleting the temp file is not checked, so a leftover ".tmp"
                    // file does not change the return value.
                    tmp.delete();
                }
            }
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "mp3agic embed failed", e);
            return false;
        }
    }

    /**
     * 直接写入原始 AIGC JSON 到 TXXX 帧（best-effort，不删除已有帧），失败时回退到 CUSTOM1/CUSTOM2 字段
     */
    private static boolean tryWriteTxxxRaw(String filePath, String rawJson) {
        // rawJson is stored unencoded here, unlike the Base64 form the caller puts in CUSTOM1.
        if (EmptyUtils.isEmptyString(filePath) || rawJson == null) return false;
        try {
            File audioFile = new File(filePath);
            if (!audioFile.exists()) return false;
            // The file is reopened by path, so it sees the CUSTOM1 change only if the caller's
            // f.commit() already ran.
            AudioFile f = AudioFileIO.read(audioFile);
            // Both checks install a fresh ID3v24Tag through f.setTag; the cast below depends on f.getTag() then
            // yielding an AbstractID3v2Tag, and a ClassCastException would reach the outer catch and give false.
            if (f.getTag() == null) {
                f.setTag(new org.jaudiotagger.tag.id3.ID3v24Tag());
            }
            if (!(f.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag)) {
                f.setTag(new org.jaudiotagger.tag.id3.ID3v24Tag());
            }
            org.jaudiotagger.tag.id3.AbstractID3v2Tag tag = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f.getTag();
            // Use TXXX frame approach
            try {
                // The "AIGC" passed to fb.setDescription and the JSON passed to fb.setText are what readTxxxAigc
                // later matches through getDescription() and returns through getText().
                org.jaudiotagger.tag.id3.ID3v24Frame frame = new org.jaudiotagger.tag.id3.ID3v24Frame("TXXX");
                org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX fb = new org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX();
                fb.setDescription("AIGC");
                fb.setText(rawJson);
                frame.setBody(fb);
                // add frame (don't remove existing frames)
                tag.addField(frame);
                // true is returned only when f.commit() completes without throwing.
                f.commit();
                LogUtils.debugInfo(TAG, "直接添加 TXXX(AIGC) 原始 JSON 成功: " + filePath);
                return true;
            } catch (Throwable inner) {
                // Any Throwable in the frame path switches to the field path, which still works on
                // the same tag object.
                Log.w(TAG, "直接添加 TXXX 帧失败，尝试使用公开 createField/setField 回退", inner);
                // fallback: use public createField/setField
                try {
                    // CUSTOM1 is set again, this time to the unencoded JSON instead of the
                    // caller's Base64 value.
                    org.jaudiotagger.tag.TagField field = tag.createField(FieldKey.CUSTOM1, rawJson);
                    tag.setField(field);
                } catch (Throwable t) {
                    Log.e(TAG, "tryWriteTXXXRaw inner write failed", t);
                    return false;
                }
                try {
                    // The "AIGC" value in CUSTOM2 is the marker that the substring tests in
                    // hasAIGCMetadata and describeAigcMetadata can match; failure here does not
                    // stop the write.
                    tag.setField(FieldKey.CUSTOM2, "AIGC");
                } catch (Throwable t) {
                    // ignore
                }
                try {
                    f.commit();
                    LogUtils.debugInfo(TAG, "回退：使用 CUSTOM1/CUSTOM2 写入原始 JSON 成功: " + filePath);
                    return true;
                } catch (Throwable t) {
                    Log.e(TAG, "tryWriteTXXXRaw inner write failed", t);
                    return false;
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "tryWriteTXXXRaw failed", t);
        }
        // Reached only when the outer catch ran; every successful path returns earlier.
        return false;
    }

    /**
     * 描述音频文件的 AIGC 元数据信息（用于调试和验证）
     * 读取并返回音频文件中包含的 AIGC 元数据信息
     * 
     * @param audioFilePath 音频文件路径
     * @return 元数据信息的字符串表示
     */
    public static String describeAigcMetadata(String audioFilePath) {
        // Every outcome, including errors, is returned as readable text, never null.
        if (EmptyUtils.isEmptyString(audioFilePath)) {
            return "文件路径为空";
        }

        try {
            File audioFile = new File(audioFilePath);
            if (!audioFile.exists()) {
                return "文件不存在: " + audioFilePath;
            }

            // 尝试用 mp3agic 读取（如果存在被写入的备份 comment，优先返回）
            try {
                // A hit from mp3agic returns a short report at once, without the jaudiotagger
                // fields.
                String mp3agicJson = readAigcFromMp3agic(audioFile);
                if (mp3agicJson != null) {
                    StringBuilder metadata = new StringBuilder();
                    metadata.append("=== 音频文件元数据信息 ===\n");
                    metadata.append("文件路径: ").append(audioFilePath).append("\n");
                    metadata.append("mp3agic embedded AIGC: ").append(mp3agicJson).append("\n");
                    metadata.append("包含 AIGC 标识: 是").append("\n");
                    metadata.append("========================");
                    return metadata.toString();
                }
            } catch (Throwable t) {
                // ignore and continue to jaudiotagger
            }

            AudioFile f = AudioFileIO.read(audioFile);

            // With no tag at all, the mp3agic result above was already null, so only a message is
            // returned.
            if (f.getTag() == null) {
                return "文件没有元数据标签";
            }

            // 获取 ID3v2 标签信息
            if (!(f.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag)) {
                // 尝试 mp3agic as last resort
                try {
                    // A tag that is not an AbstractID3v2Tag gets one more mp3agic attempt before the "not ID3v2"
                    // message.
                    String mp3agicJson = readAigcFromMp3agic(audioFile);
                    if (mp3agicJson != null) {
                        StringBuilder metadata = new StringBuilder();
                        metadata.append("=== 音频文件元数据信息 ===\n");
                        metadata.append("文件路径: ").append(audioFilePath).append("\n");
                        metadata.append("mp3agic embedded AIGC: ").append(mp3agicJson).append("\n");
                        metadata.append("包含 AIGC 标识: 是").append("\n");
                        metadata.append("========================");
                        return metadata.toString();
                    }
                } catch (Throwable t) {
                    // ignore
                }
                return "文件不是 ID3v2 格式标签";
            }

            org.jaudiotagger.tag.id3.AbstractID3v2Tag tag = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f.getTag();
            
            StringBuilder metadata = new StringBuilder();
            metadata.append("=== 音频文件元数据信息 ===\n");
            metadata.append("文件路径: ").append(audioFilePath).append("\n");
            
            // 获取标题、艺术家、专辑等基本信息
            metadata.append("标题: ").append(tag.getFirst(FieldKey.TITLE)).append("\n");
            metadata.append("艺术家: ").append(tag.getFirst(FieldKey.ARTIST)).append("\n");
            metadata.append("专辑: ").append(tag.getFirst(FieldKey.ALBUM)).append("\n");

            // 获取注释
            String comment = tag.getFirst(FieldKey.COMMENT);
            metadata.append("注释(COMMENT): ").append(comment).append("\n");

            // 获取分组
            String grouping = tag.getFirst(FieldKey.GROUPING);
            metadata.append("分组(GROUPING): ").append(grouping).append("\n");

            // 获取自定义字段
            String custom1 = tag.getFirst(FieldKey.CUSTOM1);
            // CUSTOM1 written by addAigcMetadataWithFields holds Base64 text, so it is shown here
            // in encoded form.
            metadata.append("自定义1(CUSTOM1/TXXX): ").append(custom1).append("\n");

            String custom2 = tag.getFirst(FieldKey.CUSTOM2);
            metadata.append("自定义2(CUSTOM2/TXXX): ").append(custom2).append("\n");

            // 检查是否包含 AIGC 标识
            boolean hasAIGC = (comment != null && comment.contains("AIGC")) ||
                             (grouping != null && grouping.contains("AIGC")) ||
                             (custom1 != null && custom1.contains("AIGC")) ||
                             (custom2 != null && custom2.contains("AIGC"));
            
            // The test is a case-sensitive substring match, so a CUSTOM2 value of exactly "AIGC"
            // is enough to mark the file.
            if (!hasAIGC) {
                // 再次尝试 mp3agic embedded
                try {
                    String mp3agicJson = readAigcFromMp3agic(audioFile);
                    if (mp3agicJson != null) {
                        metadata.append("mp3agic embedded AIGC: ").append(mp3agicJson).append("\n");
                        hasAIGC = true;
                    }
                } catch (Throwable t) {
                    // ignore
                }
            }
            if (!hasAIGC) {
                // 再次尝试直接读取 TXXX 原始 JSON
                try {
                    // The TXXX frame is checked last and only when no other source matched.
                    String txxxJson = readTxxxAigc(audioFile);
                    if (txxxJson != null) {
                        metadata.append("TXXX(AIGC): ").append(txxxJson).append("\n");
                        hasAIGC = true;
                    }
                } catch (Throwable t) {
                    // ignore
                }
            }

            metadata.append("包含 AIGC 标识: ").append(hasAIGC ? "是" : "否").append("\n");
            metadata.append("========================");

            String result = metadata.toString();
            LogUtils.debugInfo(TAG, result);
            return result;

        } catch (Exception e) {
            // When e.getMessage() is null, string concatenation yields the text "null".
            String errorMsg = "读取元数据失败: " + e.getMessage();
            LogUtils.debugInfo(TAG, errorMsg);
            e.printStackTrace();
            return errorMsg;
        }
    }

    /**
     * 添加 AIGC 元数据：将 Base64 编码的 JSON 写入 CUSTOM1 字段，再尝试 TXXX 与 mp3agic 写入，并验证写入是否成功
     */
    public static boolean addAigcMetadataWithFields(String audioFilePath, String aigcJson) {
        // A null aigcJson returns false; an empty string is accepted and yields the wrapper
        // {"AIGC":}.
        if (EmptyUtils.isEmptyString(audioFilePath) || aigcJson == null) return false;
        try {
            File src = new File(audioFilePath);
            if (!src.exists()) return false;
            // only modify MP3 files
            String name = src.getName().toLowerCase();
            if (!name.endsWith(".mp3")) return false;
            // Base64 format the JSON then write into CUSTOM1
            String raw = "{\"AIGC\":" + aigcJson + "}";
            // NO_WRAP keeps the Base64 text on one line, and every decoder in this class uses the
            // same flag.
            String formatted = Base64.encodeToString(raw.getBytes("UTF-8"), Base64.NO_WRAP);

            AudioFile f = AudioFileIO.read(src);
            // Same tag setup as in tryWriteTxxxRaw: a missing tag or one that is not an AbstractID3v2Tag is
            // replaced with a new ID3v24Tag before the cast.
            if (f.getTag() == null) {
                f.setTag(new org.jaudiotagger.tag.id3.ID3v24Tag());
            }
            if (!(f.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag)) {
                f.setTag(new org.jaudiotagger.tag.id3.ID3v24Tag());
            }
            org.jaudiotagger.tag.id3.AbstractID3v2Tag tag = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f.getTag();

            // Use createField and setField
            boolean wrote = false;
            // wrote becomes true only when both createField and setField complete.
            try {
                org.jaudiotagger.tag.TagField field = tag.createField(FieldKey.CUSTOM1, formatted);
                tag.setField(field);
                wrote = true;
            } catch (Exception e) {
                Log.e(TAG, "CUSTOM1 setField 写入失败", e);
            }
            // f.commit() on this handle is called only after CUSTOM1 was set; otherwise the TXXX
            // attempt starts from the file as it was on disk.
            if (wrote) {
                // CUSTOM2 只在 CUSTOM1 写入成功后设置
                try {
                    tag.setField(FieldKey.CUSTOM2, "AIGC");
                } catch (Exception e) {
                    // non-fatal
                }
                f.commit();
            }
            // best-effort: 同时写入原始 TXXX(AIGC) 字段（不删除已有帧）
            try {
                // Success here returns true at once, skipping mp3agic and the verification,
                // whatever happened to CUSTOM1.
                boolean txxxWrote = tryWriteTxxxRaw(audioFilePath, aigcJson);
                if (txxxWrote) return true;
            } catch (Throwable t) {
                // ignore
            }
            // Additional best-effort: try mp3agic embed into comment
            try {
                // The Base64 text, not the raw JSON, goes into the comment, matching the decode in
                // readAigcFromMp3agic.
                boolean embedded = embedWithMp3agic(audioFilePath, formatted);
                if (embedded) {
                    LogUtils.debugInfo(TAG, "mp3agic 嵌入成功: " + audioFilePath);
                    return true;
                }
            } catch (Throwable t) {
                // ignore
            }
            // 验证：再次读取并解码 Base64，然后解析 JSON
            boolean ok = false;
            // Verification reopens src, so it reads what the earlier steps left on disk.
            try {
                AudioFile f2 = AudioFileIO.read(src);
                // If the reopened tag is not an AbstractID3v2Tag, ok stays false.
                if (f2.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag) {
                    org.jaudiotagger.tag.id3.AbstractID3v2Tag tag2 = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f2.getTag();
                    String v = null;
                    try { v = tag2.getFirst(FieldKey.CUSTOM1); } catch (Throwable ignored) {}
                    if (v != null && !v.isEmpty()) {
                        // A CUSTOM1 value that is not valid Base64 makes Android's Base64.decode
                        // throw IllegalArgumentException, which the outer verification catch turns
                        // into ok=false.
                        byte[] decoded = Base64.decode(v, Base64.NO_WRAP);
                        String decodedJson = new String(decoded, "UTF-8");
                        try {
                            JSONObject obj = new JSONObject(decodedJson);
                            LogUtils.debugInfo(TAG, "读取到嵌入的 AIGC JSON: " + (obj.has("AIGC") ? obj.get("AIGC").toString() : decodedJson));
                        } catch (JSONException e) {
                            LogUtils.debugInfo(TAG, "读取到嵌入的 AIGC JSON: " + decodedJson);
                        }
                        // Any non-empty value that decodes counts as verified, whether or not it
                        // parses as JSON.
                        ok = true;
                    } else {
                        // 再次尝试从 mp3agic 读取备份 comment
                        try {
                            // mp3agic is consulted only when CUSTOM1 is null or empty.
                            String mp3agicJson = readAigcFromMp3agic(src);
                            if (mp3agicJson != null) {
                                LogUtils.debugInfo(TAG, "mp3agic 读取到嵌入的 AIGC JSON: " + mp3agicJson);
                                ok = true;
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                    }
                }
            } catch (Exception ve) {
                // 验证过程出错按验证失败处理
            }
            if (ok) {
                LogUtils.debugInfo(TAG, "成功为音频文件内嵌 AIGC 元数据: " + audioFilePath);
                return true;
            } else {
                LogUtils.debugInfo(TAG, "嵌入验证失败: " + audioFilePath);
                return false;
            }
        } catch (Exception e) {
            // Exceptions thrown outside the inner guards, such as while opening the file, become
            // false.
            Log.e(TAG, "addAIGCMetadataWithFields exception", e);
            return false;
        }
    }

    /**
     * 检查音频文件是否已包含 AIGC 元数据
     * 
     * @param audioFilePath 音频文件路径
     * @return true 如果已包含 AIGC 元数据，false 否则
     */
    public static boolean hasAIGCMetadata(String audioFilePath) {
        if (EmptyUtils.isEmptyString(audioFilePath)) {
            return false;
        }

        try {
            File audioFile = new File(audioFilePath);
            if (!audioFile.exists()) {
                return false;
            }

            // 先尝试用 mp3agic 备份检测
            try {
                // A decodable mp3agic comment returns true before jaudiotagger is used.
                String embedded = readAigcFromMp3agic(audioFile);
                if (embedded != null) return true;
            } catch (Throwable t) {
                // ignore
            }

            AudioFile f = AudioFileIO.read(audioFile);
            if (f.getTag() == null) {
                return false;
            }

            // A tag that is not an AbstractID3v2Tag returns false here, without the later mp3agic and TXXX
            // checks.
            if (!(f.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag)) {
                return false;
            }

            org.jaudiotagger.tag.id3.AbstractID3v2Tag tag = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f.getTag();
            
            // 检查 COMMENT、GROUPING、CUSTOM1 或 CUSTOM2 字段是否包含 AIGC 标识
            String comment = tag.getFirst(FieldKey.COMMENT);
            String grouping = tag.getFirst(FieldKey.GROUPING);
            String custom1 = tag.getFirst(FieldKey.CUSTOM1);
            String custom2 = tag.getFirst(FieldKey.CUSTOM2);

            // Example: CUSTOM2 set to "AIGC" by either writer makes this true even when CUSTOM1
            // holds only Base64 text.
            boolean hasAIGC = (comment != null && comment.contains("AIGC")) ||
                             (grouping != null && grouping.contains("AIGC")) ||
                             (custom1 != null && custom1.contains("AIGC")) ||
                             (custom2 != null && custom2.contains("AIGC"));

            // 如果在标准字段没找到，再检查 mp3agic 或 TXXX 原始 JSON
            if (!hasAIGC) {
                try {
                    // These fallbacks run only when no standard field matched; each one swallows
                    // its own errors, so a failure just moves on to the next check.
                    String embedded = readAigcFromMp3agic(audioFile);
                    if (embedded != null) return true;
                } catch (Throwable t) {
                    // ignore
                }
                try {
                    String txxx = readTxxxAigc(audioFile);
                    if (txxx != null) return true;
                } catch (Throwable t) {
                    // ignore
                }
            }

            return hasAIGC;

        } catch (Exception e) {
            LogUtils.debugInfo(TAG, "检查 AIGC 元数据失败: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 构建 AIGC 标识 JSON 字符串
     * 
     * @param fileName 文件名
     * @return AIGC 标识 JSON 字符串
     */
    public static String buildAigcJson(String fileName) {
        // 生成时间戳
        String timestamp = String.valueOf(System.currentTimeMillis());
        
        // 生成 12 位随机数字串
        String randomIdStr = String.format("%012d", Math.abs(new Random().nextLong()) % 1000000000000L);
        
        // 构建 JSON 字符串
        StringBuilder json = new StringBuilder();
        // The JSON is built by hand without escaping, so the field values must not contain quotes.
        json.append("{");
        json.append("\"Label\":\"1\",");
        json.append("\"ContentProducer\":\"").append("6ZW/5rKZ5Y6f5Yqb").append("\",");
        json.append("\"ProduceID\":\"").append("6ZW/5rKZ5Y6f5Yqbd48492a4").append("\",");
        json.append("\"ReservedCode1\":\"").append("5Zu5paH6K+G5Yir5a6J5YWo6Ziy5oqk").append("\",");
        // The same 12-digit randomIdStr is appended to ContentPropagator, PropagateID and
        // ReservedCode2, so all three share one random suffix per call. Example: 42 is formatted
        // as "000000000042".
        json.append("\"ContentPropagator\":\"").append("5Zu5paH6K+G5Yir5a6J5YWo6Ziy5oqk").append(randomIdStr).append("\",");
        // PropagateID is the millisecond timestamp followed by the 12 digits, e.g. timestamp "123"
        // with suffix "000000000042" gives "123000000000042".
        json.append("\"PropagateID\":\"").append(timestamp).append(randomIdStr).append("\",");
        json.append("\"ReservedCode2\":\"").append("6LaF57qn5Zu5paH6KG5Yir5Zu5paH6KG5Yir").append(randomIdStr).append("\"");
        
        json.append("}");
        // Returns a bare object without the "AIGC" wrapper; addAigcMetadataWithFields adds that
        // wrapper.
        return json.toString();
    }

    /**
     * 尝试读取 TXXX(AIGC) 原始 JSON（若存在）
     */
    private static String readTxxxAigc(File audioFile) {
        // Every failure, whether opening the file, a missing tag or a tag that is not an AbstractID3v2Tag,
        // results in null.
        try {
            AudioFile f = AudioFileIO.read(audioFile);
            if (f.getTag() == null) return null;
            if (!(f.getTag() instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag)) return null;
            org.jaudiotagger.tag.id3.AbstractID3v2Tag tag = (org.jaudiotagger.tag.id3.AbstractID3v2Tag) f.getTag();

            // Try to retrieve frames via iteration API
            try {
                // Returns the first TXXX frame whose FrameBodyTXXX body has getDescription() equal to "AIGC" and a
                // non-empty getText(); the value is returned as stored, with no Base64 decoding.
                Iterator<org.jaudiotagger.tag.TagField> it = tag.getFields();
                while (it != null && it.hasNext()) {
                    org.jaudiotagger.tag.TagField fr = it.next();
                    if (fr instanceof org.jaudiotagger.tag.id3.ID3v24Frame) {
                        org.jaudiotagger.tag.id3.ID3v24Frame fid = (org.jaudiotagger.tag.id3.ID3v24Frame) fr;
                        try {
                            if ("TXXX".equals(fid.getId())) {
                                org.jaudiotagger.tag.id3.AbstractTagFrameBody fb = fid.getBody();
                                if (fb instanceof org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX) {
                                    org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX txxx = (org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX) fb;
                                    if ("AIGC".equals(txxx.getDescription())) {
                                        String content = txxx.getText();
                                        if (content != null && !content.isEmpty()) {
                                            return content;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // ignore per-frame failures
                        }
                    }
                }
            } catch (Throwable t) {
                // iteration failed
            }
        } catch (Throwable t) {
            Log.e(TAG, "readTxxxAigcFromJaudiotagger failed", t);
        }
        // Also reached when no frame matched or iteration failed.
        return null;
    }

    /**
     * 从 mp3agic 的 comment 或用户自定义文本中读取嵌入的 JSON（若存在）
     */
    private static String readAigcFromMp3agic(File file) {
        // Declared outside the try so the reflective fallback can use it; the catch and the early
        // return mean it is always assigned when that fallback runs.
        com.mpatric.mp3agic.ID3v2 tag;
        try {
            com.mpatric.mp3agic.Mp3File mp3 = new com.mpatric.mp3agic.Mp3File(file.getAbsolutePath());
            // only the ID3v2 tag is read
            if (!mp3.hasId3v2Tag()) {
                return null;
            }
            tag = mp3.getId3v2Tag();
            // The comment is treated as Base64; a decode failure is swallowed and falls through to
            // the reflective path.
            String comment = tag.getComment();
            if (comment != null && !comment.isEmpty()) {
                try {
                    String decoded = new String(Base64.decode(comment, Base64.NO_WRAP), "UTF-8");
                    try {
                        // If decoded is a raw JSON (e.g. {"AIGC":{...}}), try to parse and extract inner AIGC json
                        JSONObject jo = new JSONObject(decoded);
                        // Example: a decoded value of {"AIGC":{"Label":"1"}} returns
                        // {"Label":"1"}, re-serialized by org.json, so spacing may differ from
                        // what was written.
                        if (jo.has("AIGC")) {
                            return jo.get("AIGC").toString();
                        }
                        // if not containing "AIGC" key, return decoded raw JSON
                        return decoded;
                    } catch (JSONException je) {
                        // If not JSON, but contains braces, and likely a JSON-like string, return decoded
                        if (decoded.contains("{") && decoded.contains("}")) return decoded;
                    }
                } catch (Exception enc) {
                    // ignore
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "readAigcFromMp3agic failed", t);
            return null;
        }
        // try reflective getUserDefinedText
        try {
            // getUserDefinedText is looked up by name; if it is missing, the exception is
            // swallowed and the method returns null.
            java.lang.reflect.Method m = tag.getClass().getMethod("getUserDefinedText");
            Object obj = m.invoke(tag);
            if (obj instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) obj;
                // The map value under "AIGC" must be a String holding Base64, which is decoded and
                // unwrapped the same way as the comment.
                Object aigcObj = map.get("AIGC");
                if (aigcObj instanceof String) {
                    String b64 = (String) aigcObj;
                    String decoded = new String(Base64.decode(b64, Base64.NO_WRAP), "UTF-8");
                    try {
                        JSONObject jo = new JSONObject(decoded);
                        if (jo.has("AIGC")) return jo.get("AIGC").toString();
                        return decoded;
                    } catch (JSONException je) {
                        if (decoded.contains("{") && decoded.contains("}")) return decoded;
                        // Unlike the comment path, decoded text without braces ends the search
                        // here with null.
                        return null;
                    }
                }
            }
        } catch (Throwable t) {
            // ignore reflective failure
        }
        // Reached when neither the comment nor the user-defined text produced a value.
        return null;
    }
}
