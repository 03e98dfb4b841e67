/*
 * Helpers for device images: one reads the path of the most recently modified image from the
 * MediaStore, one cuts the rectangles given by ImagePos out of a bitmap, and one compresses a
 * bitmap into a file. The cropping method writes each piece through the save method to a randomly
 * named file in the cache temp directory. It returns the file paths in the same order as the
 * ImagePos list.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.dalrorex.gongxiangApp.widget.ImagePos;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GetImgUtils {
    /**
     * @Description: 获取最后修改的一张图片的文件路径
     */
    public static String getLastImageURL(final Context context) {
        String lastImageUrl = null;
        // 获取最后拍摄的一张
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor;
        // Sorting by DATE_MODIFIED descending puts the newest image in the first row, so only that
        // row is read; the projection limits the result to the file path column.
        cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor or an empty result leaves the method returning null.
        if (cursor != null && cursor.moveToFirst()) {
            lastImageUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return lastImageUrl;
    }


    /**
     * @param src     要裁剪的图片
     * @param imgList ImagePos的集合
     * @return 返回的截取图片文件路径的集合
     * @Description: 截取图片
     */
    public static List<String> cropBitmapFromUriByImgPos(Bitmap src, List<ImagePos> imgList) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // A null source gives an empty list rather than null, so callers can iterate the result
        // directly.
        if (src == null) {
            return new ArrayList<>();
        }
        //裁剪锚点图片
        List<String> imgs = new ArrayList();
        for (ImagePos img : imgList) {
            // Each ImagePos gives a top-left corner and a size in source pixels, and the rectangle
            // has to lie inside src, or createBitmap throws IllegalArgumentException.
            bitmap = Bitmap.createBitmap(src, img.getLeft(), img.getTop(), img.getWidth(), img.getHeight());
            String filename = UUID.randomUUID().toString();
            if (filename.length() > 36) {
                filename = filename.substring(0, 36);
            }
            // A random UUID name keeps pieces from this call and from repeated calls from
            // overwriting each other.
            String path = FileUtil.getCacheTempPath2() + filename + ".jpg";
            GetImgUtils.saveBitmap2file(bitmap, path);
            imgs.add(path);
            // createBitmap can return src itself when the rectangle covers the whole image, so
            // only a separate copy is recycled and the caller's bitmap stays usable.
            if (bitmap != src) {
                bitmap.recycle();
            }

        }
        return imgs;
    }

    /**
     * @param bmp 要导出的bitmap
     * @param path 导出的地址
     * @return boolean
     * @Description: 保存bitmap到文件
     */
    public static boolean saveBitmap2file(Bitmap bmp, String path) {
        if (bmp == null) {
            return false;
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        int quality = 80;
        FileOutputStream stream = null;
        try {
            // Returns false when the file cannot be opened for writing; otherwise the result is
            // whatever compress reports.
            stream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        boolean saved = bmp.compress(format, quality, stream);
        // The stream is closed after compressing, and a close failure is only logged without
        // changing the returned value.
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return saved;
    }
}
