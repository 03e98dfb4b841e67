/*
 * Fills a lettered brand list: header entries show their letter, and each brand entry shows its
 * name, English name and icon, with a mark and a highlight color when selected. Headers go through
 * convertHead and brands through convert, as the sectioned base adapter dispatches them.
 */
package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.widget.ImageView;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

/**
 * 商品品牌选择
 */
public class MerchartBrankAdapter extends BaseSectionQuickAdapter<BrankEntity, BaseViewHolder> {
    public MerchartBrankAdapter(int layoutResId, int sectionHeadResId, List<BrankEntity> data) {
        super(R.layout.merchart_item_detail, R.layout.item_brank_head, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, final BrankEntity item) {
        helper.setText(R.id.tvLetter, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrankEntity item) {
        helper.setText(R.id.tv_name, item.t.getName());
        ManagerImage.load(mContext, (ImageView)helper.getView(R.id.iv_icon), item.t.getIcon());
        helper.setVisible(R.id.iv_select, item.select);
        // Both branches set a color because rows are recycled: without the unselected branch a
        // reused row could keep the highlight color.
        if (item.select) {
            helper.setTextColor(R.id.tv_name, BGABaseAdapterUtil.getColor(R.color.colorFilterText));
        }else {
            helper.setTextColor(R.id.tv_name, BGABaseAdapterUtil.getColor(R.color.brankcolor));
        }
        helper.setText(R.id.tv_eng, item.t.getEng());
    }
}
