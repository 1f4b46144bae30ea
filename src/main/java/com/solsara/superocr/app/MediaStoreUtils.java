/*
 * Copies an existing file into the shared music collection through MediaStore. createMusicUri
 * inserts a new audio row under Music/SuperOcr, saveToMusic streams the source file into that row
 * with copyStream, and getPathFromUri reads back the row's file path for the success callback.
 * Results and failures reach the caller only through SaveCallback, never as a return value or a
 * thrown exception.
 */
package com.solsara.superocr.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.solsara.superocr.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaStoreUtils {


    public interface SaveCallback {
        void onSuccess(String filePath);

        void onError(String message);
    }

    public static void saveToMusic(Context context, String fileName, String originFilePath, SaveCallback saveCallback) {
        Uri musicUri = createMusicUri(context, fileName);
        // insert returns null when the provider refuses the row, and that is reported with the
        // same file_exit message as a failed copy.
        if (musicUri == null) {
            saveCallback.onError(context.getString(R.string.file_exit));
            return;
        }

        try (OutputStream os = context.getContentResolver().openOutputStream(musicUri);
             InputStream is = new FileInputStream(originFilePath)) {
            copyStream(os, is);
            // The path passed on success comes from querying the new row, and it is an empty
            // string when that query finds nothing.
            saveCallback.onSuccess(getPathFromUri(context, musicUri));
        } catch (IOException e) {
            context.getContentResolver().delete(musicUri, null, null); // no half-copied entry stays
            saveCallback.onError(context.getString(R.string.file_exit));
        }
    }

    static String folderName = "SuperOcr";

    public static Uri createMusicUri(Context context, String fileName) {
        ContentValues insertValues = new ContentValues();
        insertValues.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
        insertValues.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
        insertValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        // From Android 10 the location is given as a relative path and the provider creates the
        // folders. Older versions need an absolute DATA path, so the directory is made here and
        // ".mp3" is appended; for example, fileName "a" becomes external
        // storage/Music/SuperOcr/a.mp3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertValues.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + folderName);
        } else {
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_MUSIC + "/" + folderName + "/";
            File fDir = new File(filePath);
            if (!fDir.exists()) {
                fDir.mkdirs();
            }
            insertValues.put(MediaStore.Audio.Media.DATA, filePath + fileName + ".mp3");
        }
        return context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, insertValues);
    }


    public static void copyStream(OutputStream os, InputStream is) throws IOException {
        // Copies in 4096-byte chunks and writes only count bytes each time, so the last partial
        // read is not padded; a read returning -1 ends the loop.
        byte[] buffer = new byte[4096];
        int count = 0;
        while ((count = is.read(buffer)) != -1) {
            os.write(buffer, 0, count);
        }
        os.close();
        is.close();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String path = "";
        // Only content URIs are queried. Any other scheme, or a query with no first row, yields
        // the empty string.
        if (!"content".equals(uri.getScheme())) {
            return path;
        }
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DATA);
                if (columnIndex > -1) {
                    path = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return path;
    }


}
