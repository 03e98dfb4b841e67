/*
 * Binds each InviteRecordBean into the row layout passed to the constructor, which must hold the
 * four ids used in convert(). The icon loads through ManagerImage, and the create time is
 * formatted by CommonUtils.getDate().
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.InviteRecordBean;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

/**
 * 邀请记录的一行：被邀请人的头像、昵称、得到的积分和加入时间。
 */
public class InviteRecorderAdapter extends BaseQuickAdapter<InviteRecordBean, BaseViewHolder> {

    public InviteRecorderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean item) {
        ManagerImage.load(helper.itemView.getContext(), (ImageView) helper.getView(R.id.iv_invite_icon), item.getIcon());
        helper.setText(R.id.tv_invite_name, item.getNickName());
        // An integral of 50 becomes "+50" followed by the fixed suffix.
        helper.setText(R.id.tv_invite_integral, "+" + item.getIntegral() + "积分");
        helper.setText(R.id.tv_invite_time, CommonUtils.getDate(item.getCreateTime()));
    }
}
