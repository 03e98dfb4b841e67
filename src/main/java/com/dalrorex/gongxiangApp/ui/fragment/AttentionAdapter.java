/*
 * Binds one Merchant per list row into an avatar, a display name, a short text, a membership badge
 * and a status label, using the row layout id passed to the constructor. Rows are recycled, so
 * each check below writes both of its outcomes, and the status switch sets the label and the text
 * colours together.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class AttentionAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {
    public AttentionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {

        ImageView ivHead = helper.getView(R.id.cv_user_head);
        TextView tvAttention = helper.getView(R.id.tv_busi_name);
        TextView tv_zan = helper.getView(R.id.tv_desc);
        ManagerImage.load(mContext, ivHead, item.getIconUrl());
        // The remark replaces the nickname only when getIsAttention() is above zero and the remark
        // is non-empty; an attention value of 1 with an empty remark still shows the nickname.
        if(item.getIsAttention()>0&& !TextUtils.isEmpty(item.getMarketAttentionRemark())){
            tvAttention.setText(item.getMarketAttentionRemark());
        }else{
            tvAttention.setText(item.getNickName());
        }
        // While this application-wide flag is set, a fixed placeholder sentence replaces any
        // merchant text; otherwise getRemark() is shown, falling back to getDescription() when the
        // remark is null or empty.
        if (SampleApplication.isReview){
            tv_zan.setText("这家伙很懒，什么也没有留下。");
        }else {
            tv_zan.setText(TextUtils.isEmpty(item.getRemark())?item.getDescription():item.getRemark());
        }
        //判断 vip 等级 自动设置 会员标识
        int typeId = item.getNewMembersType();
        ImageView iv_sponsor = helper.getView(R.id.cv_user_sponsor);
        // Type 0 means no badge, and resource 0 clears whatever image the recycled view still
        // holds; any other type is mapped by ManagerImage.getSponsorImage to a drawable that is
        // then loaded.
        if (typeId == 0) {
            iv_sponsor.setImageResource(0);
        } else {
            int image = ManagerImage.getSponsorImage(typeId, iv_sponsor, mContext);
            ManagerImage.load(mContext, iv_sponsor, image, 0);
        }
        // 判断是否 过期
        int state = item.mouthState;
        TextView tv_state = helper.getView(R.id.tv_busi_state);
        // States 1 and 3 show the label and grey both texts, state 2 shows the label with normal
        // colours, and state 0 hides it; any other value matches no case, so label and colours
        // stay as the previous bind left them.
        switch (state){
            case 0:
                tv_state.setVisibility(View.GONE);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_1D));
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                break;
            case 1:
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("已过期");
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.textCCCCCC));
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.textCCCCCC));
                break;
            case 2:
                tv_state.setVisibility(View.VISIBLE);
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.color_1D));
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                tv_state.setText("处罚中");
                break;
            case 3:
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("已冻结");
                tvAttention.setTextColor(mContext.getResources().getColor(R.color.textCCCCCC));
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.textCCCCCC));
                break;
        }

    }
}
