/*
 * Feeds an XMarqueeView with SponsorMerchant rows; each view shows a circular avatar, a name, and
 * the formatted join time followed by the localised join text.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class BuyInfoMarqueeAdapter extends XMarqueeViewAdapter<SponsorMerchant> {

    public BuyInfoMarqueeAdapter(List<SponsorMerchant> mDatas) {
        super(mDatas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marquee_new_join, null);
    }

    @Override
    public void onBindView(View oldview, View view, final int position) {
        // mDatas is the list passed to the constructor, and position indexes into it.
        SponsorMerchant sponsorMerchant = mDatas.get(position);

        ImageView ivHead = view.findViewById(R.id.ivHead);

        ManagerImage.loaderCircle(view.getContext(), ivHead, sponsorMerchant.getIconUrl());

        TextView tvName = view.findViewById(R.id.tvName);

        TextView tvJoinTime = view.findViewById(R.id.tvJoinTime);

        // The join line is the formatted creation date, then a space, then the text_join string.
        tvJoinTime.setText(CommonUtils.getFormatDate(sponsorMerchant.getCreateTime()) + " " + LangUtils.getText(R.string.text_join));

        // A merchant with a positive attention count and a non-empty remark shows the remark in
        // place of the nickname; otherwise the nickname is shown, even when a remark is set but
        // attention is zero.
        if (sponsorMerchant.getAttention() > 0 && StringUtils.isNotEmpty(sponsorMerchant.getMarketAttentionRemark())) {

            tvName.setText(sponsorMerchant.getMarketAttentionRemark());

        } else {

            tvName.setText(sponsorMerchant.getNickName());
        }
    }

}
