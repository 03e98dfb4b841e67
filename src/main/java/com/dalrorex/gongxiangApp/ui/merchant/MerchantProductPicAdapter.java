/*
 * Extends BaseQuickAdapter with ProductVO items and the item_merchant_shop_product layout, but its
 * convert writes nothing into the view, so each row shows the layout as inflated.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;

public class MerchantProductPicAdapter extends BaseQuickAdapter<ProductVO, BaseViewHolder> {

    public MerchantProductPicAdapter() {
        super(R.layout.item_merchant_shop_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductVO item) {
    }


}
