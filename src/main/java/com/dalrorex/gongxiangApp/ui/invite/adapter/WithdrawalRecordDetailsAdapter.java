/*
 * Binds the rows inside one withdrawal record, each with the invitee's avatar, amount, nickname
 * and invite time. It is display-only, with no click handling or selection state.
 */
package com.dalrorex.gongxiangApp.ui.invite.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogDetailVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class WithdrawalRecordDetailsAdapter extends BaseQuickAdapter<InvitePayLogDetailVo, BaseViewHolder> {

    public WithdrawalRecordDetailsAdapter() {
        super(R.layout.item_withdrawal_record_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitePayLogDetailVo item) {

        ImageView view = helper.getView(R.id.ivIcon);
        ManagerImage.loaderCircle(mContext, view, item.getIcon());

        helper.setText(R.id.tvPrice, "￥" + item.getPrice());
        helper.setText(R.id.nickname, item.getNickName());
        // The time comes from the invite time, so each row is dated by when that invitation was
        // made.
        helper.setText(R.id.tvTime, CommonUtils.formatDateSS(item.getInviteTime()));

    }
}
