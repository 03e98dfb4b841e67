/*
 * Binds a recommended-user row: display name, remark, avatar, a membership badge and an attention
 * toggle whose click is reported through the adapter's child-click callback.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SynthesizeRecommend;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class SynthesizeRecommendAdapter extends BaseQuickAdapter<SynthesizeRecommend, BaseViewHolder> {

    public SynthesizeRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SynthesizeRecommend item) {
        // A non-empty market attention remark replaces the nickname only when attention is above
        // zero; in every other case the nickname is shown.
        if (item.getAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            helper.setText(R.id.tv_nick_name, item.getMarketAttentionRemark());
        }else{
            helper.setText(R.id.tv_nick_name,item.getNickName());
        }
        helper.setText(R.id.tv_remark, item.getRemark());
        ImageView ivNickHead = helper.getView(R.id.cv_nick_head);
        ManagerImage.load(mContext, ivNickHead, item.getIconUrl());

        int newMembersType = item.getNewMembersType();
        ImageView ivSponsor = helper.getView(R.id.cv_user_sponsor);
        // Type 0 clears the badge with resource 0 so a recycled row drops the badge of its
        // previous item; other types load the image chosen by getSponsorImage.
        if (newMembersType == 0) {
            ivSponsor.setImageResource(0);
        } else {
            ManagerImage.load(mContext, ivSponsor, ManagerImage.getSponsorImage(newMembersType, ivSponsor, mContext), 0);
        }
        ImageTextLayout itlAttentionStrength = helper.getView(R.id.itlAttentionStrengthItem);
        //关注
        itlAttentionStrength.setTextBold();
        // Selected state and label both test attention equal to 1, so any other value shows the
        // unselected "关注" state.
        itlAttentionStrength.setSelected(item.getAttention() == 1 ? true : false);
        itlAttentionStrength.setTextString(item.getAttention() == 1 ? "已关注" : "关注");
        helper.addOnClickListener(R.id.itlAttentionStrengthItem);
    }
}
