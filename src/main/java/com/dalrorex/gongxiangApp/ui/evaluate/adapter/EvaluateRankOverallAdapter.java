/*
 * Binds the overall ranking list. On top of the shared user and tag binding, it styles the rank by
 * position, giving the first three rows their own rank image and color. It then shows the
 * good-rating percentage and the three average sub-scores, formatted into localized strings.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.util.LangUtils;

/**
 * <p>
 * 排行榜
 */
public class EvaluateRankOverallAdapter extends EvaluateRankBaseAdapter {

    public EvaluateRankOverallAdapter() {
        super(R.layout.item_evaluate_ranking_overall);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseRankVo item) {
        super.convert(helper, item);
        int adapterPosition = helper.getAdapterPosition();
        // Positions 0 to 2 show the rank image and later positions hide it, so for those later
        // rows only the text color takes effect.
        helper.setVisible(R.id.ivRank, adapterPosition < 3);
        ImageView ivRank = helper.getView(R.id.ivRank);
        TextView tvRank = helper.getView(R.id.tvRank);
        if (adapterPosition == 0) {
            tvRank.setTextColor(mContext.getResources().getColor(R.color.color_c6801d));
            ivRank.setImageResource(R.mipmap.icon_evaluate_one);
        } else if (adapterPosition == 1) {
            tvRank.setTextColor(mContext.getResources().getColor(R.color.color_4b5e89));
            ivRank.setImageResource(R.mipmap.icon_evaluate_two);
        } else if (adapterPosition == 2) {
            tvRank.setTextColor(mContext.getResources().getColor(R.color.color_d85066));
            ivRank.setImageResource(R.mipmap.icon_evaluate_three);
        } else {
            tvRank.setTextColor(mContext.getResources().getColor(R.color.color_517FF2));
            ivRank.setImageResource(R.mipmap.icon_evaluate_three);
        }

        // The rate is scaled and then truncated, not rounded: 0.987 gives 98.7 and then 98.
        int percent = (int)(item.getOverallScoreRate() * 100);
        // The top three rows show the bare percent beside the image; later rows prefix it with a
        // fixed label and a space.
        if (adapterPosition < 3) {
            tvRank.setText(percent + "%");
        } else {
            tvRank.setText("店铺好评 " + percent + "%");
        }

        // Each average is passed straight to String.format, so each localized template needs a
        // placeholder that matches the getter's type.
        helper.setText(R.id.qualityScore, String.format(LangUtils.getText(R.string.text_quality_score), item.getQualityScoreAvg()));
        helper.setText(R.id.serviceScore, String.format(LangUtils.getText(R.string.service_score), item.getServiceScoreAvg()));
        helper.setText(R.id.shipScore, String.format(LangUtils.getText(R.string.text_ship_score), item.getShipScoreAvg()));
    }
}
