/*
 * Binds a Merchant into a carousel row that shows only the avatar, the membership badge and the
 * nickname, using the layout id given to the constructor.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class CarouselRankAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {
    public CarouselRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {
        ImageView ivHead = helper.getView(R.id.cv_user_head);
        ManagerImage.load(mContext, ivHead, item.getIconUrl());

        int typeId = item.getNewMembersType();
        ImageView iv_sponsor = helper.getView(R.id.cv_user_sponsor);
        // Type 0 clears the badge so a recycled view drops the previous merchant's badge; any
        // other type is turned into a drawable by ManagerImage.getSponsorImage and loaded.
        if (typeId == 0) {
            iv_sponsor.setImageResource(0);
        } else {
            int image = ManagerImage.getSponsorImage(typeId, iv_sponsor, mContext);
            ManagerImage.load(mContext, iv_sponsor, image, 0);
        }

        helper.setText(R.id.tv_busi_name, item.getNickName());


    }
}
