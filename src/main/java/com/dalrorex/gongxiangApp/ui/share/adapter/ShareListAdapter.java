/*
 * Shows a list of share targets through BaseQuickAdapter, binding each ShareEntity's drawable id
 * and label to one row.
 */
package com.dalrorex.gongxiangApp.ui.share.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.share.entity.ShareEntity;

/**
 * Share targets: icon and label.
 */
public class ShareListAdapter extends BaseQuickAdapter<ShareEntity, BaseViewHolder> {

    public ShareListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEntity item) {
        // The layout given to the constructor must contain ivIcon and tvName; icon is passed as a
        // drawable resource id.
        helper.setImageResource(R.id.ivIcon, item.getIcon());
        helper.setText(R.id.tvName, item.getContent());
    }
}
