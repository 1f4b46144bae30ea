/*
 * Runs an action that needs runtime permissions. When they are all held the action runs at once;
 * otherwise a dialog shows the caller's explanation, and on OK the system request is made through
 * the activity's ActivityResultRegistry (the activity must be a ComponentActivity, as every
 * screen here is). The action runs only if every permission is held afterwards; refusing the
 * dialog or the request does nothing. The storage set follows the platform: the media read
 * permissions from Android 13 on, external storage read from Android 10, read and write before
 * (the MediaStore saves need write there).
 */
package com.solsara.superocr.app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtils {

    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};

    public static final String[] PERMISSION_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Recording for speech to text.
     */
    public static final String[] PERMISSION_RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};

    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void requestPermission(Activity activity, String[] permissions, String message, Runnable onGranted) {
        if (isGranted(activity, permissions)) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request(activity, permissions, onGranted))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void request(Activity activity, String[] permissions, Runnable onGranted) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtils#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (isGranted(activity, permissions)) {
                        onGranted.run();
                    }
                });
        launcher[0].launch(permissions);
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
