/*
 * Binds followed merchants to one of three row layouts, chosen by the Merchant item type: 1 for a
 * plain row, 2 for an abnormal row and 3 for an expiring row. convert sends types 2 and 3 to their
 * own binders and binds any other type as a plain row. The binders for types 2 and 3 register the
 * child clicks that MineFocusFragment handles. Every layout shows the attention remark as the name
 * when isAttention is positive and that remark is non-empty, and shows the nickname otherwise.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;

public class MultiFollowAdapter extends BaseMultiItemQuickAdapter<Merchant, BaseViewHolder> {

    public MultiFollowAdapter() {
        // Starts with an empty list; rows arrive through setNewData and addData.
        super(new ArrayList<>());
        addItemType(1, R.layout.item_mine_follow);
        addItemType(2, R.layout.item_mine_follow_abnormal);
        addItemType(3, R.layout.item_mine_follow_expire);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {
        if (item.getItemType() == 2) {
            setAbnormal(helper, item);
        } else if (item.getItemType() == 3) {
            setExpireFollow(helper, item);
        } else {
            ImageView circleImageView = helper.getView(R.id.cv_user_head);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvDesc = helper.getView(R.id.tvDesc);
            ManagerImage.load(mContext, circleImageView, item.getIconUrl());
            // The name is the attention remark only when isAttention is positive and the remark is
            // non-empty; otherwise it is the nickname.
            if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
                tvName.setText(item.getMarketAttentionRemark());
            } else {
                tvName.setText(item.getNickName());
            }
            if (SampleApplication.isReview) {
                tvDesc.setText("这家伙很懒，什么也没有留下。");
            } else {
                // The merchant's remark is preferred, and description is used when the remark is
                // empty or null.
                tvDesc.setText(TextUtils.isEmpty(item.getRemark()) ? item.getDescription() : item.getRemark());
            }
        }
    }

    private void setExpireFollow(BaseViewHolder helper, Merchant item) {
        // Expiring rows expose only tvDangers and tvTips to the fragment's child-click listener.
        helper.addOnClickListener(R.id.tvDangers);
        helper.addOnClickListener(R.id.tvTips);
        ImageView circleImageView = helper.getView(R.id.cv_user_head);
        TextView tvName = helper.getView(R.id.tv_name);
        ManagerImage.load(mContext, circleImageView, item.getIconUrl());
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            tvName.setText("“" + item.getMarketAttentionRemark());
        } else {
            tvName.setText("“" + item.getNickName());
        }
        // Milliseconds left until expireTime, which is negative once that time has passed.
        long millisLeft = item.expireTime - System.currentTimeMillis();
        LoggerUtils.e("numTime:" + millisLeft + "," + System.currentTimeMillis());
        // Integer division truncates toward zero: 36 hours left is 129,600,000 ms, which gives 1
        // day, and 36 hours past gives -1.
        long daysLeft = millisLeft / 1000 / 60 / 60 / 24;
        // The day count is placed into a string resource, and the result is parsed as HTML.
        helper.setText(R.id.exitTips, Html.fromHtml(mContext.getString(R.string.text_exp_market_item, String.valueOf(daysLeft))));
    }

    private void setAbnormal(BaseViewHolder helper, Merchant item) {
        helper.addOnClickListener(R.id.tvDangers);
        helper.addOnClickListener(R.id.tvUnfollow);
        ImageView circleImageView = helper.getView(R.id.cv_user_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTips = helper.getView(R.id.exitTips);
        ManagerImage.load(mContext, circleImageView, item.getIconUrl());
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            tvName.setText("“" + item.getMarketAttentionRemark());
        } else {
            tvName.setText("“" + item.getNickName());
        }
        // Only mouthState 1, 2 and 3 set the tip and description texts; any other value sets
        // neither.
        switch (item.mouthState) {
            case 1:
                tvTips.setText(R.string.text_exp_text);
                helper.setText(R.id.describeInfo, "已到期商家存在交易隐患，请谨慎交易！");
                break;
            case 2:
                tvTips.setText("正在处罚中");
                helper.setText(R.id.describeInfo, "该商家因违反平台售后规则被处罚，请谨慎交易！");
                break;
            case 3:
                tvTips.setText("商家店铺被冻结");
                helper.setText(R.id.describeInfo, "被冻结商家存在交易隐患，请谨慎交易！");
                break;
        }
    }
}
