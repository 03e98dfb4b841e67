/*
 * Checks and requests runtime permissions for storage, camera and audio recording through the
 * support library. Every check shares one private test against PackageManager.PERMISSION_GRANTED.
 * Every request hands an array of permissions and the caller's request code to ActivityCompat, so
 * the answer comes back in the activity's permission callback under that code. The static storage
 * methods forward to the single Companion instance, so both call styles run the same code.
 */
package com.dalrorex.gongxiangApp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 存储、相机、录音权限的检查与申请（Kotlin 风格的 Companion 与静态方法两种写法都可用）。
 */
public class PermissionUtils {

    /**
     * The only instance, since the constructor is private; the static wrappers and direct callers
     * reach the same object.
     */
    public static final Companion Companion = new Companion();

    public static boolean hasExternalStoragePermission(Context context) {
        return Companion.hasExternalStoragePermission(context);
    }

    public static void applyExternalStoragePermission(Activity activity, int requestCode) {
        Companion.applyExternalStoragePermission(activity, requestCode);
    }

    public static final class Companion {

        private Companion() {
        }

        private static boolean granted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean hasExternalStoragePermission(Context context) {
            return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        public void applyExternalStoragePermission(Activity activity, int requestCode) {
            // Requests write and read storage together, while hasExternalStoragePermission tests
            // only the write permission.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }

        public boolean hasCameraPermission(Context context) {
            return granted(context, Manifest.permission.CAMERA);
        }

        public void applyCameraPermission(Activity activity, int requestCode) {
            // The camera request also asks for write storage, while hasCameraPermission tests the
            // camera permission alone.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }

        public boolean checkRecordAudioPermission(Context context) {
            return granted(context, Manifest.permission.RECORD_AUDIO);
        }

        public void applyRecordAudioPermission(Activity activity, int requestCode) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
        }
    }
}
