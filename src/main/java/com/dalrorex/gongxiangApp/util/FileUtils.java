/*
 * Resolves app cache folders under external storage when available, otherwise internal, creating
 * them on demand and returning paths with a trailing separator. It also wraps common file chores:
 * existence and size checks, recursive delete, saving image bytes or bitmaps into the public
 * Pictures folder, and decoding or JPEG-encoding bitmaps. Every member except getSystemPhotoPath
 * is static.
 */
package com.dalrorex.gongxiangApp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具（FileUtil 与 camera.FileUtils 同此实现）。目录都以 / 结尾。
 */
public class FileUtils {

    private static FileUtils instance;

    /**
     * Created lazily on the first call; the instance holds no state.
     */
    public static FileUtils getInst() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /** 拍照图片目录。 */
    public String getSystemPhotoPath() {
        File dir = new File(baseDir(), "photo");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    private static File baseDir() {
        Context context = SampleApplication.getInstance();
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    private static String dir(String name) {
        File dir = new File(baseDir(), name);
        // Called on every lookup; an existing folder is left as it is.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** 分享图片的缓存目录。 */
    public static String getCachePath() {
        return dir("share");
    }

    public static String getCacheTempPath() {
        return dir("temp");
    }

    public static String getCacheTempPath2() {
        return dir("temp2");
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        // A null path returns false.
        return path != null && deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Directories are emptied depth-first, since File.delete only removes empty ones.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // Returns only whether the top entry was removed; failures on children are not reported.
        return file.delete();
    }

    public static long getFileSize(File file) {
        // A missing file reports 0, as File.length does.
        return file == null ? 0 : file.length();
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : getFileSize(new File(path));
    }

    /** 把图片字节存进图片目录，返回文件的 Uri。 */
    public static Uri saveImage(Context context, byte[] data, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null when the write fails.
            return null;
        }
        return Uri.fromFile(file);
    }

    public static Uri saveImage(Context context, Bitmap bitmap, String fileName) {
        // A null bitmap becomes zero bytes, so an empty file is still written.
        return saveImage(context, getImageDataFromBitmap(bitmap), fileName);
    }

    public static Uri getImageContentUri(Context context, String path) {
        return path == null ? null : Uri.fromFile(new File(path));
    }

    /** 读 uri 指向的图片；uri 打不开时按路径读。 */
    public static Bitmap decodeUriAsBitmap(Activity activity, Uri uri, String path) {
        // An exception or an undecodable stream falls through to decoding from path.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** 图片压成 JPEG 字节。 */
    public static byte[] getImageDataFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
