/*
 * Binds one sponsor merchant per row: the nickname, remark and avatar image, plus a sponsor badge
 * chosen from newMembersType.
 */
package com.dalrorex.gongxiangApp.ui.sponsormerchant;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class SponsorMerchantAdapter extends BaseQuickAdapter<SponsorMerchant, BaseViewHolder> {

    public SponsorMerchantAdapter(int layoutResId ) {
        super( layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SponsorMerchant item) {
        int sponsorImg = item.getNewMembersType();
        helper.setText(R.id.tv_nick_name, item.getNickName());
        helper.setText(R.id.tv_remark, item.getRemark());
        ImageView mNickHead =helper.getView(R.id.cv_nick_head);
        ManagerImage.load(mContext,mNickHead, item.getIconUrl());
        ImageView mSponsorImg =helper.getView(R.id.cv_user_sponsor);
        // A type of 0 clears the badge explicitly, because a recycled row would otherwise keep the
        // previous row's badge. Any other type is mapped to a resource id by
        // ManagerImage.getSponsorImage and then loaded.
        if (sponsorImg == 0) {
            mSponsorImg.setImageResource(0);
        } else {
            int sponsorResId = ManagerImage.getSponsorImage(sponsorImg,mSponsorImg,mContext);
            ManagerImage.load(mContext,mSponsorImg,sponsorResId,0);
        }

    }
}
