/*
 * Binds one complaint per row through BaseQuickAdapter's convert callback. It writes the seller
 * name, complaint type, description and formatted creation time into the row layout given to the
 * constructor, and marks one child view as clickable.
 */
package com.dalrorex.gongxiangApp.ui.report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.entity.ComplaintEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaintEntity, BaseViewHolder> {
    public ComplaintAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintEntity item) {
        // Without a seller object the shop-name text is cleared.
        if (item.getSellerDO()!=null){
            helper.setText(R.id.tv_shopname, "投诉商家:" + item.getSellerDO().getNickName());
        } else {
            helper.setText(R.id.tv_shopname, "");
        }
        // getCid() is shown exactly as returned after the label, with no lookup of a type name.
        helper.setText(R.id.tv_reason, "投诉类型:" + item.getCid());
        helper.setText(R.id.tv_desc, "具体原因:" + item.getDescription());
        helper.setText(R.id.tv_time, CommonUtils.convertToString(item.getCreateTime()));
        // Registers tv_false as a child click target, so taps on it reach the adapter's item-child
        // click listener rather than the row click listener.
        helper.addOnClickListener(R.id.tv_false);
    }
}
