/*
 * Copies a file to a new path (making the target's directory) and tells whether a path names an
 * existing file.
 */
package com.solsara.superocr.app.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileOps {

    public static boolean fileExists(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }

    public static void copyFile(String srcPath, String dstPath) {
        FileUtils.ensureParentDir(dstPath);
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = new FileOutputStream(dstPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("FileOps", "copy " + srcPath + " -> " + dstPath + " failed", e);
        }
    }
}
