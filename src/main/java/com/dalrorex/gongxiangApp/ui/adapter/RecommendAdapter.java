/*
 * Binds recommended ProductVO items in a BaseQuickAdapter. Each convert call loads the product's
 * first picture through Glide and writes the formatted price. A tap on ll_recommend_bt reaches the
 * host through the adapter's item-child click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.List;

/**
 * Recommended products of the same store: first picture and price; the cell reports taps on
 * ll_recommend_bt.
 */
public class RecommendAdapter extends BaseQuickAdapter<ProductVO, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, List<ProductVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductVO item) {
        ImageView image = helper.getView(R.id.image);
        // Any missing level (null pics, null list or empty list) leads to loading null, which
        // makes Glide clear whatever a recycled cell was showing.
        if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()) {
            Glide.with(mContext).load(item.getPics().getPicList().get(0)).into(image);
        } else {
            Glide.with(mContext).load((String) null).into(image);
        }
        // A price of zero or less shows empty text rather than a zero price.
        helper.setText(R.id.tv_price, item.getPrice() > 0 ? "￥" + CommonUtils.doubleToString(item.getPrice()) : "");
        helper.addOnClickListener(R.id.ll_recommend_bt);
    }
}
