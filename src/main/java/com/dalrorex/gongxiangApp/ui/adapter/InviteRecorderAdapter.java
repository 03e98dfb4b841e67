package com.dalrorex.gongxiangApp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.ui.entity.InviteRecordBean;

/**
 * Record rows in the layout the screen gives. The record bean holds no field the app reads, so a
 * row is shown as inflated.
 */
public class InviteRecorderAdapter extends BaseQuickAdapter<InviteRecordBean, BaseViewHolder> {

    public InviteRecorderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean item) {
    }
}
