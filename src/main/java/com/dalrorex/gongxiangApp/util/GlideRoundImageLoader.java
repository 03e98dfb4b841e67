/*
 * Banner image loader that shows each image through Glide, center-cropped with rounded corners.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideRoundImageLoader extends ImageLoader {

    /**
     * 圆角
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image, and the radius is 1 pixel.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(1));
        // String.valueOf turns a null path into the text "null" instead of passing a null model to
        // Glide.
        loadImageWithOptions(context, String.valueOf(path), options, imageView);
    }

    /**
     * Can also be called on its own with any URL and options.
     */
    public static void loadImageWithOptions(Context context, String url, RequestOptions options, ImageView giv) {
        //图片
        Glide.with(context).load(url).apply(options).into(giv);
    }
}
