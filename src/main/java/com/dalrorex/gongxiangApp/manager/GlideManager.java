/*
 * Static helpers that load an image URL into a view through Glide, either as given or cropped to a
 * circle.
 */
package com.dalrorex.gongxiangApp.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载。
 */
public class GlideManager {

    public static void glideLoader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void glideCircleLoader(Context context, String url, ImageView imageView) {
        // circleCropTransform scales the image to fill the view and cuts it to a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
