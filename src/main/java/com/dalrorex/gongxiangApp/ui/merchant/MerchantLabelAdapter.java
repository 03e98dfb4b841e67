/*
 * Shows each store user label's label_name in tvName, using the same item layout as the crowd
 * list.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;

public class MerchantLabelAdapter extends BaseQuickAdapter<StoreInfo.UserLabelBean, BaseViewHolder> {
    public MerchantLabelAdapter() {
        super(R.layout.item_merchant_label);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreInfo.UserLabelBean item) {
        helper.setText(R.id.tvName, item.getLabel_name());
    }
}
