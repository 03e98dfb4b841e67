package com.dalrorex.gongxiangApp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.ui.entity.CheckIntegBean;

/**
 * Record rows in the layout the screen gives. The record bean holds no field the app reads, so a
 * row is shown as inflated.
 */
public class RedemptRecordAdapter extends BaseQuickAdapter<CheckIntegBean.LogsBean, BaseViewHolder> {

    public RedemptRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckIntegBean.LogsBean item) {
    }
}
