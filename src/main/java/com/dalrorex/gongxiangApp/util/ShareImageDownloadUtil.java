/*
 * Produces JPEG bytes of at most 128KB for share cards, either from an image downloaded over HTTP
 * on a worker thread or from the application's icon drawn into a bitmap. Both paths end in the
 * same compress loop, which lowers quality and then halves the bitmap until the output fits. The
 * download reports its result through a callback posted back to the UI thread.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.ByteArrayOutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 分享（小程序卡片等）用的图片数据：下载网络图，或取应用图标，压成 JPEG 字节。
 */
public class ShareImageDownloadUtil {

    /** 卡片图的字节上限（128KB）。 */
    private static final int MAX_BYTES = 128 * 1024;

    public interface OnDownloadCallback {
        void onSuccess(byte[] imageData);

        void onError(String errorTip);
    }

    /** 后台下载，结果在主线程回调。 */
    public static void downloadImage(Context context, String url, OnDownloadCallback callback) {
        ThreadPoolUtils.execute(() -> {
            byte[] data = null;
            String error = "图片下载失败";
            // try-with-resources closes the response and its body whether decoding succeeds or
            // throws.
            try (Response response = ClientProvider.create(context).newCall(new Request.Builder().url(url).get().build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // An undecodable body makes the bitmap null, compress then returns null, and
                    // the default error text is reported.
                    Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(response.body().byteStream());
                    data = compress(bitmap);
                }
            } catch (Exception e) {
                error = "图片下载失败：" + e.getMessage();
            }
            final byte[] result = data;
            final String tip = error;
            // Exactly one of the two callback methods runs per download, always on the UI thread.
            ThreadPoolUtils.executeInUI(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(tip);
                }
            });
        });
    }

    public static byte[] getAppIconImageData(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // Clamped to 1 because a drawable without an intrinsic size reports -1, and createBitmap
        // needs positive sizes.
        int w = Math.max(icon.getIntrinsicWidth(), 1);
        int h = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, w, h);
        icon.draw(canvas);
        return compress(bitmap);
    }

    /** 按质量逐步压到上限以内。 */
    private static byte[] compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Quality steps 90, 80 and so on down to 20; after that each further pass halves the
        // bitmap instead, so a 1000x800 image still too large at quality 20 is retried at 500x400,
        // then 250x200.
        int quality = 90;
        byte[] data;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            if (quality > 20) {
                quality -= 10;
            } else {
                // Halving keeps at least 1 pixel on each side, and quality stays at 20 from here
                // on.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(bitmap.getWidth() / 2, 1), Math.max(bitmap.getHeight() / 2, 1), true);
            }
        } while (data.length > MAX_BYTES);
        return data;
    }
}
