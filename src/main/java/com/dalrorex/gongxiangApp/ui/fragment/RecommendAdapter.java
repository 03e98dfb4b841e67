/*
 * Binds Merchant items into list rows. Each row loads the avatar, sets the follow button's text
 * and style from isAttention, and shows a badge image for the new-member type. Taps on the follow
 * button go to the adapter's child-click listener. updateAttention changes one item's follow state
 * and redraws the list.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class RecommendAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {

    public RecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant bean) {


        final ImageView cv_user_head = helper.getView(R.id.cv_user_head);
        ManagerImage.load(mContext, cv_user_head, bean.getIconUrl());

        // Registers the follow button for child clicks, which the host receives through
        // BaseQuickAdapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_attention);

        TextView tv_order_attention = helper.getView(R.id.tv_attention);
        // Only the value 1 counts as followed; any other value shows the unfollowed text and
        // style.
        if (bean.getIsAttention()==1){
            //已关注
            helper.setText(R.id.tv_attention,"已关注");
            tv_order_attention.setTextColor(mContext.getResources().getColor(R.color.textCCCCCC));
            tv_order_attention.setBackgroundResource(R.drawable.bg_attention_checked);
        }else {
            helper.setText(R.id.tv_attention,"关注");
            tv_order_attention.setBackgroundResource(R.drawable.bg_attention);
            tv_order_attention.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        //新成员加入类型，0 表示无
        int newMembersType = bean.getNewMembersType();
        final ImageView cv_user_sponsor = helper.getView(R.id.cv_user_sponsor);

        if (newMembersType==0){
            // Setting resource 0 clears any badge left from a recycled row.
            cv_user_sponsor.setImageResource(0);
        }else {
            // ManagerImage turns the type into an image resource, which is then loaded into the
            // badge view.
            int sponsorImage = ManagerImage.getSponsorImage(newMembersType, cv_user_sponsor, mContext);
            ManagerImage.load(mContext, cv_user_sponsor,sponsorImage,0);
        }

    }

    /**
     * position is an index into the adapter's data. The whole list is redrawn, not just that row.
     */
    public void updateAttention(int position, int status) {
        getItem(position).setIsAttention(status);
        notifyDataSetChanged();
    }
}
