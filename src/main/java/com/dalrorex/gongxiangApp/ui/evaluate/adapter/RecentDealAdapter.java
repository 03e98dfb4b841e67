/*
 * Binds the recent-deals list from RecentDealVo items in the same shape as the newest-evaluations
 * rows. Instead of stars and a description it shows the pay time and an order-price line, and it
 * keeps its own copy of the user and store-tag binding. convert first fills the avatar, nickname
 * and tags and registers the product and user areas as child click targets. It then shows the
 * first goods and the user's online time.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.ArchivesMouthsVODTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.OrderGoodsVODTO;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.RecentDealVo;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.UserVODTO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class RecentDealAdapter extends BaseQuickAdapter<RecentDealVo, BaseViewHolder> {

    public RecentDealAdapter() {
        super(R.layout.item_recent_deal);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentDealVo item) {
        setUserInfo(helper, item);
        helper.addOnClickListener(R.id.flProduct);
        helper.addOnClickListener(R.id.llUser);
        helper.addOnClickListener(R.id.llUser1);
        helper.setText(R.id.tvTime, CommonUtils.getFormatDate(item.getPayTime()));

        ImageView ivNewest = helper.getView(R.id.ivNewest);
        ivNewest.setImageResource(ResUtils.evaluateNewestIcon());
        // The pay line is the localized label followed directly by the order price, with no
        // separator added here.
        helper.setText(R.id.tvPayText, LangUtils.getString(R.string.txt_order_carouse_2) + item.getOrderPrice());

        setProductInfo(helper, item);
        TextView tvOnline = helper.getView(R.id.tvOnline);

        // Without a user the online label is left as last bound; setUserInfo has already returned
        // early for the same reason.
        UserVODTO userVODTO = item.getUserVO();
        if (userVODTO == null) {
            return;
        }
        // An empty online time hides the label with INVISIBLE, so the layout keeps its space.
        if (StringUtils.isNotEmpty(userVODTO.getOnlineTime())) {
            tvOnline.setText(userVODTO.getOnlineTime());
            tvOnline.setVisibility(View.VISIBLE);
        } else {
            tvOnline.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the first goods is shown. A null or empty list clears picture and price.
     */
    private void setProductInfo(BaseViewHolder helper, RecentDealVo item) {
        if (item == null) {
            return;
        }
        List<OrderGoodsVODTO> orderGoodsVODTOList = item.getOrderGoodsVO();
        if (orderGoodsVODTOList == null || orderGoodsVODTOList.isEmpty()) {
            helper.setImageDrawable(R.id.ivPic, null);
            helper.setText(R.id.tvPrice, "");
            return;
        }
        OrderGoodsVODTO orderGoodsVODTO = orderGoodsVODTOList.get(0);
        ImageView ivPic = helper.getView(R.id.ivPic);
        ManagerImage.loaderRadius(mContext, ivPic, orderGoodsVODTO.getGoodsImage(), 4);
        helper.setText(R.id.tvPrice, orderGoodsVODTO.getPayPrice());
    }

    /**
     * Unlike the ranking base adapter, this requires the user object rather than the archive data.
     * With a user but no archive, the name becomes empty and the tags are cleared; with no user,
     * nothing is bound.
     */
    protected void setUserInfo(BaseViewHolder helper, RecentDealVo item) {
        if (item == null) {
            return;
        }
        UserVODTO userVODTO = item.getUserVO();
        if (userVODTO == null) {
            return;
        }
        ManagerImage.loaderCircle(mContext, (ImageView) helper.getView(R.id.ivHead),
                userVODTO.getIconUrl());

        TextView tvName = helper.getView(R.id.tvName);
        LinearLayout llDesc = helper.getView(R.id.llDesc);
        tvName.setText(item.getArchivesMouthsVO() == null ? "" : item.getArchivesMouthsVO().getNickName());
        showStoreTags(item, llDesc);
    }

    private void showStoreTags(RecentDealVo item, LinearLayout llDesc) {
        // Old tags are removed first because rows are recycled; otherwise each bind would append
        // to the previous row's tags.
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
            // The divider after the last tag is made INVISIBLE; with two tags, index 0 shows it
            // and index 1 does not.
            if (j == (archivesMouthsVODTO.getStoreTag().size() - 1)) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            llDesc.addView(view);
        }
    }
}
