/*
 * Shared row binding for the ranking list adapters. Each subclass passes its own layout, and
 * convert fills the avatar, the nickname and a row of store tags from an AppraiseRankVo. The
 * ranking adapters call super.convert before binding their own views. The tag row is rebuilt on
 * every bind, with one inflated tag view per entry.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.ArchivesMouthsVODTO;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

/**
 * <p>
 * 排行榜
 */
public abstract class EvaluateRankBaseAdapter extends BaseQuickAdapter<AppraiseRankVo, BaseViewHolder> {

    public EvaluateRankBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseRankVo item) {
        setUserInfo(helper, item);
    }

    /**
     * A null item, or one without archive data, returns before the avatar, name and tags are
     * touched, so those views keep what they last showed.
     */
    protected void setUserInfo(BaseViewHolder helper, AppraiseRankVo item) {
        if (item == null) {
            return;
        }
        ArchivesMouthsVODTO archivesMouthsVODTO = item.getArchivesMouthsVO();
        if (archivesMouthsVODTO == null) {
            return;
        }
        // The avatar url comes from the user object while the name comes from the archive data; a
        // missing user passes null to the loader.
        ManagerImage.loaderCircle(mContext, (ImageView) helper.getView(R.id.ivHead),
                item.getUserVO() == null ? null : item.getUserVO().getIconUrl());

        TextView tvName = helper.getView(R.id.tvName);
        LinearLayout llDesc = helper.getView(R.id.llDesc);
        tvName.setText(archivesMouthsVODTO.getNickName());
        showStoreTags(item, llDesc);
    }

    private void showStoreTags(AppraiseRankVo item, LinearLayout llDesc) {
        // Rows are recycled, so without this clear the tags of an earlier item would pile up ahead
        // of the new ones.
        llDesc.removeAllViews();
        ArchivesMouthsVODTO archivesMouthsVODTO = item.getArchivesMouthsVO();
        if (archivesMouthsVODTO == null || archivesMouthsVODTO.getStoreTag() == null) {
            return;
        }
        for (int j = 0; j < archivesMouthsVODTO.getStoreTag().size(); j++) {
            View view = LinearLayout.inflate(mContext, R.layout.layout_store_tag, null);
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            View viewLine = view.findViewById(R.id.viewLine);
            ArchivesMouthsVODTO.StoreTagDTO tagDTO = archivesMouthsVODTO.getStoreTag().get(j);
            // When LangUtils.isZh() is true the tag's name is shown, otherwise getEnName.
            if (LangUtils.isZh()) {
                tvDesc.setText(tagDTO.getName());
            } else {
                tvDesc.setText(tagDTO.getEnName());
            }
            // Only the last tag hides its divider; with three tags, indices 0 and 1 show a line
            // and index 2 does not.
            if (j == (archivesMouthsVODTO.getStoreTag().size() - 1)) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            llDesc.addView(view);
        }
    }
}
