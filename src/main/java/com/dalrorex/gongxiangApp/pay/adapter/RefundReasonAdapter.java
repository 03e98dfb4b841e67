package com.dalrorex.gongxiangApp.pay.adapter;

import android.content.Context;

import com.dalrorex.gongxiangApp.pay.entity.RefundReasonEntity;

import java.util.List;

/**
 * Single-choice list of refund reasons: the reason, and a tick on the selected one.
 */
public class RefundReasonAdapter extends ChoiceRowAdapter<RefundReasonEntity> {

    public RefundReasonAdapter(Context context, List<RefundReasonEntity> list) {
        super(context, list);
    }

    @Override
    protected CharSequence label(RefundReasonEntity item) {
        return item.getReason();
    }

    @Override
    protected boolean isChosen(RefundReasonEntity item) {
        return item.isSelected();
    }
}
