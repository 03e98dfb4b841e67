/*
 * Shows one ordered product as a rounded image, a name and a price with a yuan sign in front.
 * convert hands off to the static setProductInfo, which StoreEvaluateAdapter also calls for its
 * single-product layout, so both places show products the same way.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVO;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class StoreEvaluateProductAdapter extends BaseQuickAdapter<OrderGoodsVO, BaseViewHolder> {
    public StoreEvaluateProductAdapter() {
        super(R.layout.item_comment_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsVO item) {
        setProductInfo(item, helper.getView(R.id.ivPic), helper.getView(R.id.goodsName), helper.getView(R.id.tvPrice));
    }


    /**
     * Takes the context from the image view, so it works without an adapter instance.
     */
    public static void setProductInfo(OrderGoodsVO item, ImageView ivPic, TextView goodsName, TextView tvPrice) {

        ManagerImage.loaderRadius(ivPic.getContext(), ivPic, item.getGoodsImage(), 4);
        goodsName.setText(item.getGoodsName());
        tvPrice.setText("￥"+item.getPayPrice());

    }
}
