/*
 * Binds each FindAllCompliantEntity to a row that shows its name and its description.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.feedback.FindAllCompliantEntity;

public class BusinessAdapter extends BaseQuickAdapter<FindAllCompliantEntity, BaseViewHolder> {

    public BusinessAdapter() {
        super(R.layout.item_business_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAllCompliantEntity item) {
        helper.setText(R.id.tvName,item.name);
        helper.setText(R.id.tvDesc,item.description);
    }
}
