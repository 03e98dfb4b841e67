/*
 * Binds one row per MerchantBuyBean in a BaseQuickAdapter list: avatar through Glide, nickname,
 * title, description, formatted creation time and, when present, the first picture. Only the name
 * and the delete button are registered as clickable children. The host handles their taps through
 * the adapter's item-child click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * The user's own buy requests, each with a delete button.
 */
public class MyBuyListAdapter extends BaseQuickAdapter<MerchantBuyBean, BaseViewHolder> {

    public MyBuyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBuyBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        Glide.with(mContext).load(item.getIcon()).into(headIv);
        helper.setText(R.id.nameTv, item.getNickName());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.content_tv, item.getSourceDesc());
        helper.setText(R.id.tv_time, CommonUtils.getFormatTime(item.getCreateTime()));
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // The first URL must exist and be non-empty for the picture to show; every other case
        // hides the image view.
        if (item.getUrl() != null && !item.getUrl().isEmpty() && !TextUtils.isEmpty(item.getUrl().get(0))) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getUrl().get(0)).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.tv_del);
    }
}
