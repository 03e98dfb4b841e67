/*
 * Binds an update-record row with nickname, avatar and description, and registers the remark, row
 * and content views for the adapter's child-click callback, leaving their handling to the listener
 * set on the adapter.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.UpdateRecordEntity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class UserUpdateRecordAdapter extends BaseQuickAdapter<UpdateRecordEntity,BaseViewHolder>{

    public UserUpdateRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateRecordEntity item) {
        helper.setText(R.id.tv_nick_name,item.nickName);
        ImageView ivNickHead = helper.getView(R.id.cv_nick_head);
        ManagerImage.load(mContext, ivNickHead, item.icon);
        helper.setText(R.id.tv_remark,item.description);
        helper.addOnClickListener(R.id.tv_remark);
        helper.addOnClickListener(R.id.llItem);
        helper.addOnClickListener(R.id.tvContent);
    }
}
