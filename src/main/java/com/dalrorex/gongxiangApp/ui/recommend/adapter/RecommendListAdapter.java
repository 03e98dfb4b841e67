/*
 * Binds each recommendation group to a row with a title, a description and a formatted time, plus
 * a horizontal strip of its products drawn by RecommendImageAdapter. Taps on the title,
 * description and time are forwarded to the owner's item-child listener.
 */
package com.dalrorex.gongxiangApp.ui.recommend.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendedEntity, BaseViewHolder> {

    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);

    public RecommendListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedEntity item) {

        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvDesc, item.getDescription());
        helper.setText(R.id.tvTime, CommonUtils.getFormatDate(item.getTime()));
        helper.addOnClickListener(R.id.tvTitle)
                .addOnClickListener(R.id.tvDesc)
                .addOnClickListener(R.id.tvTime);

        setRvImage(helper.getView(R.id.rvImage), item);
    }

    /**
     * Each bind gives the nested RecyclerView a new horizontal layout manager and a new
     * RecommendImageAdapter filled with this group's list. A recycled row therefore never keeps
     * the previous group's tiles.
     */
    private void setRvImage(RecyclerView recyclerView, RecommendedEntity item) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        RecommendImageAdapter recommendImageAdapter = new RecommendImageAdapter(LinearLayoutManager.HORIZONTAL);
        recommendImageAdapter.setData(item.getList());
        recyclerView.setAdapter(recommendImageAdapter);
    }
}
