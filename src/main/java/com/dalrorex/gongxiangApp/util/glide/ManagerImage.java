/*
 * Wraps Glide loading into ImageViews with optional placeholder and error images and with rounded
 * or circular crops, and maps member levels to badge icons. Every load first checks that the
 * context and the view exist and that an Activity context is neither finishing nor destroyed, and
 * returns silently otherwise. The overloads differ only in argument order or defaults, and all of
 * them reach a few core methods.
 */
package com.dalrorex.gongxiangApp.util.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalrorex.gongxiangApp.R;

/**
 * Glide 加载图片的统一入口。占位/出错图传 0 或负数表示不设。
 */
public class ManagerImage {

    private static boolean unusable(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return true;
        }
        // Glide rejects a destroyed Activity, so such requests are dropped here; a context that is
        // not an Activity always passes this test.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        // Only positive resource ids are applied, so 0 or a negative value means no placeholder or
        // error image.
        if (placeholder > 0) {
            options = options.placeholder(placeholder);
        }
        if (error > 0) {
            options = options.error(error);
        }
        return options;
    }

    public static void load(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0, 0);
    }

    /**
     * Same as the overload above, with url and view in swapped order.
     */
    public static void load(Context context, String url, ImageView imageView) {
        load(context, imageView, url, 0, 0);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        // One image serves both as the placeholder and as the error image.
        load(context, imageView, url, placeholder, placeholder);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int error) {
        if (unusable(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(options(placeholder, error)).into(imageView);
    }

    /** 加载本地资源图；resId 为 0 时清空。 */
    public static void load(Context context, ImageView imageView, int resId, int placeholder) {
        if (unusable(context, imageView)) {
            return;
        }
        // A zero id clears the view directly without starting Glide.
        if (resId == 0) {
            imageView.setImageResource(0);
            return;
        }
        Glide.with(context).load(resId).apply(options(placeholder, placeholder)).into(imageView);
    }

    public static void load(Context context, ImageView imageView, int resId) {
        load(context, imageView, resId, 0);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        load(context, imageView, resId, 0);
    }

    /** 圆角图，radius 单位 dp。 */
    public static void loaderRadius(Context context, ImageView imageView, String url, int radius) {
        if (unusable(context, imageView)) {
            return;
        }
        // Same rounding as Util.dp2px: radius 4 at density 2.5 gives 10.5, truncated to 10.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image; the
        // radius is kept at 1px or more.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(px, 1))))
                .into(imageView);
    }

    /** 圆形图。 */
    public static void loaderCircle(Context context, ImageView imageView, String url) {
        if (unusable(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** 会员等级 1~4 对应的角标图，其他为 0。 */
    public static int getSponsorImage(int level) {
        // Levels outside 1 to 4, including 0 and negatives, give 0, meaning no badge.
        switch (level) {
            case 1:
                return R.mipmap.icon_vip_1;
            case 2:
                return R.mipmap.icon_vip_2;
            case 3:
                return R.mipmap.icon_vip_3;
            case 4:
                return R.mipmap.icon_vip_4;
            default:
                return 0;
        }
    }

    /** 同上，并按有无角标显示或隐藏 imageView。 */
    public static int getSponsorImage(int level, ImageView imageView, Context context) {
        int resId = getSponsorImage(level);
        if (imageView != null) {
            // The view is only shown or hidden here, not given the image; the caller loads the
            // returned id.
            imageView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        }
        return resId;
    }
}
