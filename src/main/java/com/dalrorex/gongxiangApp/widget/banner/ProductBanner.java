/*
 * Feeds the library banner with one image URL per product, loaded by Glide into a centre-cropped
 * image view. setProduct installs the loader and the images and returns the banner for further
 * chained setup, while update swaps the images and starts play again.
 */
package com.dalrorex.gongxiangApp.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of products, each page showing the product's first picture.
 */
public class ProductBanner extends com.youth.banner.Banner {

    public ProductBanner(Context context) {
        super(context);
    }

    public ProductBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public com.youth.banner.Banner setProduct(List<MerchantProductEntity> products) {
        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(path).into(imageView);
            }
        });
        return setImages(pictures(products));
    }

    public void update(List<MerchantProductEntity> products) {
        setImages(pictures(products));
        start();
    }

    private static List<String> pictures(List<MerchantProductEntity> products) {
        List<String> urls = new ArrayList<>();
        // A null list yields no pages instead of failing.
        if (products == null) return urls;
        for (MerchantProductEntity item : products) {
            // A product without pictures still gets a blank entry, so page i always matches
            // product i.
            String url = "";
            if (item.getPics() != null && item.getPics().getPicList() != null && item.getPics().getPicList().size() != 0) {
                url = item.getPics().getPicList().get(0);
            }
            urls.add(url);
        }
        return urls;
    }
}
