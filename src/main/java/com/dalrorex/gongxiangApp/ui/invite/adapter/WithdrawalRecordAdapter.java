/*
 * Binds withdrawal history rows with amount, Alipay value and creation time. Taps on the detail
 * area are reported through the adapter's child-click listener.
 */
package com.dalrorex.gongxiangApp.ui.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<InvitePayLogVo, BaseViewHolder> {

    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitePayLogVo item) {

        helper.setText(R.id.tvPrice, "￥"+item.getPrice());
        // The source field shows the record's Alipay value, not an invitee name.
        helper.setText(R.id.tvSource, item.getAlipay());
        helper.setText(R.id.tvTime, CommonUtils.formatDateSS(item.getCreate_time()));

        helper.addOnClickListener(R.id.llDetail);

    }
}
