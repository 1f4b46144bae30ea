/*
 * Holds file-system path constants under the app's external files directory. They are computed
 * once, when the interface is first loaded, so the app context must be available by then.
 */
package com.solsara.superocr.app.constant;

import com.solsara.superocr.app.AppLifecycleImpl;

import java.io.File;

public interface StoragePaths {

    /**
     * Every directory constant ends in the separator, so file names are appended directly.
     */
    String externalDir = AppLifecycleImpl.getContext().getExternalFilesDir("").getAbsolutePath() + File.separator;

    // 原始识别图片在私有目录中的路径
    String originalPhotoPath = externalDir +  "original.jpg";

    // 临时图片目录
    String tempPicDir = buildTempPicDir();


    private static String buildTempPicDir() {
        return AppLifecycleImpl.getContext().getExternalFilesDir("temporarypic").getAbsolutePath() + File.separator;
    }

    // 语音PCM文件路径
    String voicePcmPath = externalDir + "voice.pcm";

    String voiceMp3Path = externalDir + "voice.mp3";

    /**
     * Lives in its own external subdirectory, apart from externalDir.
     */
    String provisionalDir = AppLifecycleImpl.getContext().getExternalFilesDir("provisionalFile").getAbsolutePath() + File.separator;

    String auditionPath = provisionalDir + File.separator +"auditionTemporary.mp3";

    String voiceFileDir = externalDir + "voiceFile" + File.separator;

    // 长文本文件夹
    String longTextDir = buildLongTextDir();

    private static String buildLongTextDir() {
        return externalDir + "LongText" + File.separator;
    }

    /**
     * Display names of the OCR modes; the array order fixes each name's index.
     */
    String[] ocrModeNames = {"取字", "多张取字", "翻译", "银行卡", "身份证"};
}
