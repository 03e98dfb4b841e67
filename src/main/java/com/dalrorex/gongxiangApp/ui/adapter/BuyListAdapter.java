/*
 * Binds buy-list rows with the buyer's avatar, nick name, spec info and creation time, which goes
 * through CommonUtils.getFormatTime.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.BuyListEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class BuyListAdapter extends BaseQuickAdapter<BuyListEntity, BaseViewHolder> {

    public BuyListAdapter() {
        super(R.layout.item_buy_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyListEntity item) {
        ImageView ivUserBuyListItem = helper.getView(R.id.ivUserBuyListItem);
        // The avatar load is skipped when mContext is null, but the text fields below are still
        // set.
        if (mContext != null) {
            ManagerImage.load(mContext, ivUserBuyListItem, item.getIcon());
        }
        helper.setText(R.id.tvUserBuyListItem, item.getNick_name());
        helper.setText(R.id.tvDescBuyListItem, item.getSpecInfo());
        String formatTime = CommonUtils.getFormatTime(item.getCreateTime());
        helper.setText(R.id.tvDateBuyListItem, formatTime);
    }
}
