/*
 * Decodes an image file into a bitmap, optionally at reduced size.
 */
package com.dalrorex.gongxiangApp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 读本地图片。
 */
public class IOHelper {

    /** thumbnail 为 true 时按 1/4 采样读缩略图。 */
    public static Bitmap loadBitmap(String path, boolean thumbnail) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (thumbnail) {
            // Sampling by 4 gives a quarter of the width and height, about 1/16 of the pixels;
            // 4000×3000 decodes to 1000×750.
            options.inSampleSize = 4;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
