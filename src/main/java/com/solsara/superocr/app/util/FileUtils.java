/*
 * File and directory helpers over plain paths: create a directory or a file's parent, prepare an
 * output file (parent made, old file deleted), delete a file, empty or delete a directory, and ask
 * the media scanner to pick up (or drop) a path. Also makes the loading dialog the screens show
 * around requests, and the time strings used for file names ("yyyyMMddHHmmssSSS") and for
 * record times ("yyyy-MM-dd HH:mm:ss", which parseTime reads back).
 */
package com.solsara.superocr.app.util;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Dialog createLoadingDialog(Context context) {
        return new LoadingDialog(context, "loading...");
    }

    public static void createDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void ensureParentDir(String filePath) {
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /**
     * Makes the file's directory and removes an earlier file at the path, so the next writer
     * starts from nothing.
     */
    public static void prepareFile(String filePath) {
        ensureParentDir(filePath);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself.
     */
    public static void clearDirectory(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDirectory(f.getPath());
            } else {
                f.delete();
            }
        }
    }

    /**
     * Deletes the directory with everything in it.
     */
    public static void deleteDirectory(String dirPath) {
        clearDirectory(dirPath);
        new File(dirPath).delete();
    }

    /**
     * Hands the path to the media scanner; for a directory, every file in it. A path that no
     * longer exists is scanned too, which drops it from the media store.
     */
    public static void scanFile(Context context, String path) {
        File file = new File(path);
        String[] paths;
        File[] files = file.isDirectory() ? file.listFiles() : null;
        if (files != null) {
            paths = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                paths[i] = files[i].getAbsolutePath();
            }
        } else {
            paths = new String[]{file.getAbsolutePath()};
        }
        if (paths.length > 0) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
        }
    }

    public static String getTimeString() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(new Date());
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" time as milliseconds; text that does not parse gives 0.
     */
    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
