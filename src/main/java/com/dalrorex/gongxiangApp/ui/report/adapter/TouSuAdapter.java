/*
 * Binds a complaint row like ComplaintAdapter, but without a seller line or a child click target.
 * Every field gets a fixed label prefix, including the creation time.
 */
package com.dalrorex.gongxiangApp.ui.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.entity.ComplaintEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

public class TouSuAdapter extends BaseQuickAdapter<ComplaintEntity, BaseViewHolder> {
    public TouSuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintEntity item) {
        // getCid() is printed raw after the label, so the row shows whatever value the entity
        // holds.
        helper.setText(R.id.tv_reason,"投诉类型:"+item.getCid());
        helper.setText(R.id.tv_desc,"具体原因:"+item.getDescription());
        helper.setText(R.id.tv_time,"投诉时间:"+CommonUtils.convertToString(item.getCreateTime()));
    }
}
