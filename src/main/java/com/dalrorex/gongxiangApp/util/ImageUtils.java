/*
 * Writes a bitmap to a new timestamped file in a given folder as JPEG or PNG and returns its
 * absolute path, or null.
 */
package com.dalrorex.gongxiangApp.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片存盘。
 */
public class ImageUtils {

    /**
     * 存成 JPEG 到目录 dir 下新文件，返回路径；失败返回 null。
     */
    public static String saveToFile(String dir, boolean isJpeg, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + (isJpeg ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG is lossless and ignores the quality value.
            bitmap.compress(isJpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
