/*
 * Binds a list of attribute entries from TypeArrayMerchart category data to rows of
 * R.layout.item_attr, showing each entry's name.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.util.List;

public class AtterAdpater extends BaseQuickAdapter<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean, BaseViewHolder> {


    public AtterAdpater(int layoutResId, List<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean> data) {
        super(R.layout.item_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean item) {
        // Each attribute row shows only its name, in tv_name; no other field of the entry is
        // displayed.
        helper.setText(R.id.tv_name, item.getName());

    }


}
