/*
 * Draws each Merchant row with its avatar, a sponsor badge picked by newMembersType, and a follow
 * button whose text depends on isAttention. Taps on the follow button are reported through the
 * adapter's child-click listener. After a follow action, updateAttention changes the item's flag
 * and redraws the list.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class NewJoinAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {

    public NewJoinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {
        helper.addOnClickListener(R.id.tv_attention);
        ImageView head = helper.getView(R.id.cv_user_head);
        ImageView sponsor = helper.getView(R.id.cv_user_sponsor);

        ManagerImage.load(mContext, head, item.getIconUrl());
        int newMembersType = item.getNewMembersType();
       // Type 0 clears the badge image, so a recycled view does not keep a badge left over from
       // another merchant.
       if(newMembersType==0){
           sponsor.setImageResource(0);
       }else{
           ManagerImage.load(mContext,sponsor,ManagerImage.getSponsorImage(newMembersType,sponsor,mContext),0);
       }
        helper.addOnClickListener(R.id.tv_attention);
        // Only the value 1 shows the followed text; every other value shows the follow text.
        if (item.getIsAttention() == 1) {
            helper.setText(R.id.tv_attention, "已关注");
        } else {
            helper.setText(R.id.tv_attention, "关注");
        }
    }

    /**
     * Changes the stored item directly and then redraws every row, not only the row at this
     * position.
     */
    public void updateAttention(int position, int attention) {
        getItem(position).setIsAttention(attention);
        notifyDataSetChanged();
    }
}
