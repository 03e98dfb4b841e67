/*
 * Downloads a list of image URLs one after another on a pool thread and saves each as a
 * timestamped JPEG in the share cache directory. When a product with a code is given and the
 * watermark setting is on, the same image-processing query string is appended to every URL. After
 * each URL, whether or not it succeeded, the listener gets a snapshot of this run's saved paths on
 * the UI thread.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 依次下载多张图片到分享缓存目录；每下完一张在主线程回调一次，带上这一轮已下好的路径。
 * 下好的路径也累积在静态的 files 里（由调用方在新一轮下载前清空）。开着水印时，同 DownProductPicUtils，
 * 请图片服务在左上角印上商品编号（x-oss-process=image/watermark）。
 */
public class DownImageUtils {

    /**
     * Shared by all instances and threads and guarded by synchronizing on itself; nothing here
     * ever clears it.
     */
    public static final ArrayList<String> files = new ArrayList<>();

    private final Context context;
    private final ProductVO product;
    private final List<String> urls;
    private final DownloadImageListener listener;

    public DownImageUtils(Context context, ProductVO product, List<String> urls, DownloadImageListener listener) {
        this.context = context;
        this.product = product;
        // A null URL list becomes empty, so startDownLoad then posts no callbacks.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        this.listener = listener;
    }

    public DownImageUtils(Context context, ProductVO product, List<String> urls) {
        this(context, product, urls, null);
    }

    public DownImageUtils(Context context, List<String> urls, DownloadImageListener listener) {
        this(context, null, urls, listener);
    }

    public void startDownLoad() {
        final String dir = FileUtils.getCachePath();
        // Built once before the loop, with the product code placed in Base64 form inside the
        // query; an empty string means the URLs are fetched unchanged.
        final String watermark = product != null && CommonShareUtils.isDownWatermark() && StringUtils.isNotEmpty(product.getCode())
                ? "?x-oss-process=image/watermark,type_d3F5LXplbmhlaQ,size_25,text_" + Base64Utils.encodeToString(product.getCode())
                + ",color_FFFFFF,shadow_81,t_100,g_nw,x_5,y_5" : "";
        ThreadPoolUtils.execute(() -> {
            final List<String> round = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                // The index suffix keeps file names within one run distinct even when the
                // timestamp repeats.
                String path = dir + System.currentTimeMillis() + "_" + i + ".jpg";
                boolean ok = DownloadImgUtils.downloadImgByUrl(urls.get(i) + watermark, new File(path));
                final List<String> done;
                synchronized (files) {
                    if (ok) {
                        files.add(path);
                        round.add(path);
                    }
                    // The copy gives the callback, which runs later on the UI thread, a fixed list
                    // while later downloads keep adding to round.
                    done = new ArrayList<>(round);
                }
                // Posted even after a failed download, so the listener can get the same list
                // twice. With three URLs where the second fails, it receives lists of size 1, 1
                // and 2.
                ThreadPoolUtils.executeInUI(() -> {
                    if (listener != null) {
                        listener.onSuccess(done);
                    }
                });
            }
        });
    }
}
