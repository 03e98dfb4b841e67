/*
 * Loads a picker grid image into an ImageView with Glide, scaled to the given cell size and
 * centre-cropped, and skips the load once the activity is finishing.
 */
package com.dalrorex.gongxiangApp;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器的网格图加载（本地文件，按格子大小缩放）。
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        if (activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(source(path)).apply(new RequestOptions().override(width, height).centerCrop()).into(imageView);
    }

    private static Object source(String path) {
        // Paths starting with "http" load as URLs; anything else becomes a File, and a null path
        // becomes File("null").
        return path != null && path.startsWith("http") ? path : new File(String.valueOf(path));
    }
}
