/*
 * Binds each row of the prize list from one prize entity: the picture goes into the row image
 * through the shared image loader, and the description and level text fill two labels.
 */
package com.dalrorex.gongxiangApp.ui.lottery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryPrizeEntity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class LotteryPrizeAdapter extends BaseQuickAdapter<LotteryPrizeEntity, BaseViewHolder> {

    public LotteryPrizeAdapter(List<LotteryPrizeEntity> list) {
        super(R.layout.item_lottery_prize, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryPrizeEntity item) {
        ImageView imageView = helper.getView(R.id.ivLotteryPrizeItem);
        ManagerImage.load(mContext, imageView, item.getPicturePath());
        helper.setText(R.id.tvDescLotteryPrizeItem, item.getDescription());

        // The level label gets a fixed Chinese prefix meaning level, followed by the entity's
        // level text.
        helper.setText(R.id.tvLevelLotteryPrizeItem, "等级：" + item.getLevelText());
    }
}
