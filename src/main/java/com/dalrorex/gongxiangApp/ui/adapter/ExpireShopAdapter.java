/*
 * Binds merchant rows with avatar, name, description, sponsor badge and expiry date. The name is
 * the attention remark if there is one and otherwise the nick name. The expiry line combines a
 * formatted date with a color supplied by each merchant.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExpireShopAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {

    public ExpireShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {
        ImageView cv_user_head = helper.getView(R.id.cv_user_head);
        TextView tvName = helper.getView(R.id.tv_busi_name);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        ManagerImage.load(mContext, cv_user_head, item.getIconUrl());
        // The remark is used only when the merchant is followed, with getIsAttention above 0, and
        // the remark is not empty; otherwise the nick name is shown.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            tvName.setText(item.getMarketAttentionRemark());
        } else {
            tvName.setText(item.getNickName());
        }
        // While SampleApplication.isReview is set, every row shows the same fixed text instead of
        // the merchant's remark or description.
        if (SampleApplication.isReview) {
            tv_desc.setText("这家伙很懒，什么也没有留下。");
        } else {
            // The remark takes priority, and the description shows only when the remark is null or
            // empty.
            tv_desc.setText(TextUtils.isEmpty(item.getRemark()) ? item.getDescription() : item.getRemark());
        }
        int newMembersType = item.getNewMembersType();
        ImageView cv_user_sponsor = helper.getView(R.id.cv_user_sponsor);
        // Type 0 sets image resource 0, which clears any badge left on a recycled row.
        if (newMembersType == 0) {
            cv_user_sponsor.setImageResource(0);
        } else {
            int drawableId = ManagerImage.getSponsorImage(newMembersType, cv_user_sponsor, mContext);
            ManagerImage.load(mContext, cv_user_sponsor, drawableId, 0);
        }
        TextView tvDateTime = helper.getView(R.id.tv_busi_state);
        // expireTime is read as milliseconds since the epoch and printed as year, month and day in
        // Chinese form.
        String dateString = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(item.expireTime));
        if (!TextUtils.isEmpty(dateString)) {
            tvDateTime.setText(dateString + "到期");
            // Color.parseColor throws if expireColor is not a color string it recognizes, for
            // example one other than "#RRGGBB", "#AARRGGBB" or a named color.
            tvDateTime.setTextColor(Color.parseColor(item.expireColor));
        }
    }
}
