/*
 * Banner image loader that hands each path to Glide with disk caching turned off and a center
 * crop, so images fill the ImageView and are fetched without being kept in Glide's disk cache.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载
 */
public class GlideResImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, final ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
