/*
 * Binds one money record per row: the amount formatted by CommonUtils.doubleToString after a
 * currency sign, the getAlipay() value as given, and the creation time converted to text.
 */
package com.dalrorex.gongxiangApp.ui.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.entity.MoneryEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

public class RecordsAdapter extends BaseQuickAdapter<MoneryEntity, BaseViewHolder> {
    public RecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneryEntity item) {
        // The currency sign is padded with a space on each side and placed before the formatted
        // amount.
        helper.setText(R.id.tvPrice," ￥ "+ CommonUtils.doubleToString(item.getAmount()));
        helper.setText(R.id.tvNumber,item.getAlipay());
        helper.setText(R.id.tv_time,CommonUtils.convertToString(item.getCreate_time()));
    }
}
