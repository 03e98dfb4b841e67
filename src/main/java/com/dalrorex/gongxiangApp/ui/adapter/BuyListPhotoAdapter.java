/*
 * Binds the photos of one purchase post. Each image can be given a fixed size, and every photo
 * opens BuyDetailActivity for the same post. setIvSize must be called before binding, because
 * convert reads both the size string and the post it stores.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.buyinglist.BuyDetailActivity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class BuyListPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String firstIvSize;
    private MerchantBuyBean itemVo;

    public BuyListPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The size string is shared by every photo in this adapter, and so is the post, so all photos
     * get the same size and open the same detail page.
     */
    public void setIvSize(String ivSize, MerchantBuyBean itemVo) {
        this.firstIvSize = ivSize;
        this.itemVo = itemVo;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_photo);
        // With no size, the view keeps its layout's size and the image is stretched with FIT_XY to
        // fill it.
        if (TextUtils.isEmpty(firstIvSize)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // The size has the form WIDTHxHEIGHT in pixels: "300x200" gives a 300 px wide, 200 px
            // tall view. A string with no x, or with parts that are not numbers, throws when split
            // or parsed.
            String[] split = firstIvSize.split("x");
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.requestLayout();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole post is passed as the "buyVo" extra, which is not null only if
                // setIvSize was called with a post.
                mContext.startActivity(new Intent(mContext, BuyDetailActivity.class).putExtra("buyVo", itemVo));
            }
        });
        ManagerImage.load(mContext, imageView, item);
    }
}
