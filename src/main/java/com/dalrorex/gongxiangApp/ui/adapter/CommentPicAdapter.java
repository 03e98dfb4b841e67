/*
 * List adapter that loads each string, an image address, into the ivPicture view of
 * item_comment_pic.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class CommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentPicAdapter() {
        super(R.layout.item_comment_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPicture = helper.getView(R.id.ivPicture);

        // mContext is the adapter's context from BaseQuickAdapter; the actual loading is left to
        // ManagerImage.
        ManagerImage.load(mContext, ivPicture, item);
    }
}
