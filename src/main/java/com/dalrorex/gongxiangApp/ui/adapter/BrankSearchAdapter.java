/*
 * Binds BrankEntity rows, each showing the wrapped object's name, English name and icon, and a
 * checkbox that mirrors the entry's select flag.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class BrankSearchAdapter extends BaseQuickAdapter<BrankEntity, BaseViewHolder> {

    public BrankSearchAdapter(int layoutResId, @Nullable List<BrankEntity> data) {
        // layoutResId is ignored; item_brank_layout is always inflated.
        super(R.layout.item_brank_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BrankEntity item) {
        helper.setText(R.id.tvName, item.t.getName());
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        ManagerImage.load(mContext, ivAvatar, item.t.getIcon());
        // The checkbox is set from select on every bind, so recycled rows do not keep an old
        // checked state.
        helper.setChecked(R.id.cb_choice, item.select);
        helper.setText(R.id.etvName, item.t.getEng());
    }
}
