/*
 * Binds points-log entries in a BaseQuickAdapter list, writing the remark, the signed change in
 * points and the date from CommonUtils.getDate into three text views.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.CheckIntegBean;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * 积分记录的一行：事由、增减的积分和时间。
 */
public class RedemptRecordAdapter extends BaseQuickAdapter<CheckIntegBean.LogsBean, BaseViewHolder> {

    public RedemptRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckIntegBean.LogsBean item) {
        helper.setText(R.id.tv_redempt_remark, item.getRemark());
        // Only positive values get an explicit plus: 10 shows +10积分, -5 keeps its own minus as
        // -5积分, and 0 shows 0积分.
        helper.setText(R.id.tv_redempt_integral, (item.getIntegral() > 0 ? "+" : "") + item.getIntegral() + "积分");
        helper.setText(R.id.tv_redempt_time, CommonUtils.getDate(item.getCreateTime()));
    }
}
