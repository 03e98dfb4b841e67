/*
 * Shows one tile per recommended item using only its first picture, and opens the product detail
 * screen when the tile is tapped. The owner fills it through setData, which replaces the whole
 * list.
 */
package com.dalrorex.gongxiangApp.ui.recommend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class RecommendImageAdapter extends BaseQuickAdapter<RecommendedEntity.ListBean, BaseViewHolder> {

    /**
     * The layout is always item_recommend_image; the layoutResId argument is not passed on.
     */
    public RecommendImageAdapter(int layoutResId) {
        super(R.layout.item_recommend_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendedEntity.ListBean item) {
        // Only the first URL is loaded, and an empty picture list skips the load.
        if (item.getPicUrl().size() > 0) {
            ManagerImage.load(mContext, item.getPicUrl().get(0), helper.getView(R.id.ivImage));
        }
        // The click builds the same MerchantDynamic as the banner click in RecommendAdapter,
        // copying the item's fields and its full picture list. It then opens the detail URL with
        // the item code appended.
        helper.getView(R.id.ivImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantDynamic merchantDynamic = new MerchantDynamic();
                merchantDynamic.setPicturePath(item.getPicturePath());
                merchantDynamic.setCode(String.valueOf(item.getCode()));
                merchantDynamic.setUserIcon(item.getIcon());
                merchantDynamic.setPid(item.getPid());
                merchantDynamic.setHolder(item.getHolder());
                merchantDynamic.setSource(item.getSource());
                merchantDynamic.setPictureCount(item.getPictureCount());
                merchantDynamic.setPrice(item.getPrice());
                merchantDynamic.setIsAttention(item.getAttention());
                merchantDynamic.setId(item.getId());
                merchantDynamic.setDescription(item.getReason());
                MerchantDynamic.PicsBean picsBean = new MerchantDynamic.PicsBean();
                picsBean.setPicList(item.getPicUrl());
                merchantDynamic.setPics(picsBean);
                mContext.startActivity(ShoppingDetailsActivity.getIntent(mContext,
                        "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + item.getCode(),
                        merchantDynamic));
            }
        });
    }

    /**
     * Delegates to setNewData, so the previous list is dropped rather than added to.
     */
    public void setData(List<RecommendedEntity.ListBean> list) {
        setNewData(list);
    }
}
