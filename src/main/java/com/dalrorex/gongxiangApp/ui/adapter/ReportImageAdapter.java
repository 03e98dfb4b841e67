/*
 * Binds a list of image URL strings in a BaseQuickAdapter, loading each one through Glide into the
 * cell's image view; the caller supplies the cell layout.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;

import java.util.List;

/**
 * Grid of report pictures, one image URL per cell.
 */
public class ReportImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        Glide.with(mContext).load(item).into(image);
    }
}
