/*
 * Shows each crowd entry's name in tvName of the shared merchant label layout, with the holder
 * handling handled by BaseQuickAdapter.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.CrowdVo;

public class MerchantCrowdAdapter extends BaseQuickAdapter<CrowdVo.CrowdBean, BaseViewHolder> {
    public MerchantCrowdAdapter() {
        super(R.layout.item_merchant_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrowdVo.CrowdBean item) {
        helper.setText(R.id.tvName, item.getName());
    }
}
