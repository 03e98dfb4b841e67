/*
 * Shows a list of image url strings, loading each one into the item's image view through
 * ManagerImage.loaderRadius.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImageAdapter() {
        super(R.layout.item_photo_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPicture = helper.getView(R.id.ivImageItem);
        // The image is reloaded from its url on each bind, so a recycled view gets the new row's
        // picture.
        ManagerImage.loaderRadius(mContext, ivPicture, item, 8);
    }
}
