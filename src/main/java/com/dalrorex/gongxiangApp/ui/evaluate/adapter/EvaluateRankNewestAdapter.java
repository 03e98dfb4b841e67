/*
 * Binds the newest-evaluations list. After the shared user and tag binding it shows the star
 * score, the formatted creation time, the description, the newest icon, the first ordered goods
 * and the user's online time. The product frame and both user areas are registered as child click
 * targets, which are handled by whoever sets the item-child click listener.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVODTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.UserVODTO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.StarView;

import java.util.List;

/**
 * <p>
 * 排行榜
 */
public class EvaluateRankNewestAdapter extends EvaluateRankBaseAdapter {

    public EvaluateRankNewestAdapter() {
        super(R.layout.item_evaluate_newest);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseRankVo item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.flProduct);
        helper.addOnClickListener(R.id.llUser);
        helper.addOnClickListener(R.id.llUser1);
        StarView starView = helper.getView(R.id.starView);
        starView.setStar(item.getOverallScore());
        helper.setText(R.id.tvTime, CommonUtils.getFormatDate(item.getCreatedTime()));
        helper.setText(R.id.tvTitle, item.getDescription());

        ImageView ivNewest = helper.getView(R.id.ivNewest);
        ivNewest.setImageResource(ResUtils.evaluateNewestIcon());

        // Only the first ordered goods is shown. An empty list clears picture and price; a null
        // item leaves them untouched.
        setProductInfo(helper, item);
        TextView tvOnline = helper.getView(R.id.tvOnline);

        // With no user object the method returns early, which leaves the online label as a
        // recycled row last set it.
        UserVODTO userVODTO = item.getUserVO();
        if (userVODTO == null) {
            return;
        }
        // A non-empty online time is shown; otherwise the label becomes INVISIBLE, so it still
        // holds its place in the layout.
        if (StringUtils.isNotEmpty(userVODTO.getOnlineTime())) {
            tvOnline.setText(userVODTO.getOnlineTime());
            tvOnline.setVisibility(View.VISIBLE);
        } else {
            tvOnline.setVisibility(View.INVISIBLE);
        }
    }

    private void setProductInfo(BaseViewHolder helper, AppraiseRankVo item) {
        if (item == null) {
            return;
        }
        List<OrderGoodsVODTO> orderGoodsVODTOList = item.getOrderGoodsVO();
        // A null list is treated like an empty one: picture and price are cleared, so a recycled
        // row shows no old goods.
        if (orderGoodsVODTOList == null || orderGoodsVODTOList.isEmpty()) {
            helper.setImageDrawable(R.id.ivPic, null);
            helper.setText(R.id.tvPrice, "");
            return;
        }
        OrderGoodsVODTO orderGoodsVODTO = orderGoodsVODTOList.get(0);
        ImageView ivPic = helper.getView(R.id.ivPic);
        ManagerImage.loaderRadius(mContext, ivPic, orderGoodsVODTO.getGoodsImage(), 4);
        // The pay price goes into the price label exactly as the getter returns it, with no
        // formatting here.
        helper.setText(R.id.tvPrice, orderGoodsVODTO.getPayPrice());
    }

}
