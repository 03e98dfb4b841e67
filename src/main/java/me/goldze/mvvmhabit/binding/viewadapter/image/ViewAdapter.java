package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that load an image url into an ImageView through Glide. A placeholderRes of 0
 * means no placeholder; an empty url loads nothing.
 */
public class ViewAdapter {

    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options(placeholderRes))
                .into(imageView);
    }

    /**
     * Same as setImageUri, but the url is decoded as an animated GIF.
     */
    @BindingAdapter(value = {"gifUrl", "placeholderRes"}, requireAll = false)
    public static void setGifImageUrl(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext())
                .asGif()
                .load(url)
                .apply(options(placeholderRes))
                .into(imageView);
    }

    private static RequestOptions options(int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        return options;
    }
}
