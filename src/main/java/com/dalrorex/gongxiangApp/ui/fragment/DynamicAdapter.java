/*
 * Binds each MerchantDynamic post into an item_dynamic row: avatar, name, formatted time, text, a
 * horizontal strip of pictures, price, collection state and service tag. The picture strip gets
 * its own DynamicIvAdapter on every bind. An image tap inside that strip is forwarded to this
 * adapter's OnImageClickListener with the row's position rather than the image's. Child view ids
 * are registered for the base adapter's child-click callback.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class DynamicAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> {

    public DynamicAdapter() {
        super(R.layout.item_dynamic);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MerchantDynamic item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        ManagerImage.load(mContext, ivHead, item.getUserIcon());
        if(item.getIsAttention()>0&& !TextUtils.isEmpty(item.getMarketAttentionRemark())){
            helper.setText(R.id.tvName, item.getMarketAttentionRemark());
        }else{
            helper.setText(R.id.tvName, item.getAddress());
        }
        helper.setText(R.id.tvTime, CommonUtils.getFormatDate(item.getCreatedTime()));
        helper.setText(R.id.tvDesc, item.getDescription());
        // A fresh inner adapter and horizontal layout manager replace whatever the recycled
        // RecyclerView held, so the strip always shows this item's pictures. getPics() is
        // dereferenced unchecked, so each item must carry a pics object.
        DynamicIvAdapter dynamicIvAdapter = new DynamicIvAdapter(mContext, item);
        RecyclerView rvImage = helper.getView(R.id.rvImage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImage.setLayoutManager(layoutManager);
        dynamicIvAdapter.setData(item.getPics().getPicList());
        rvImage.setAdapter(dynamicIvAdapter);
        dynamicIvAdapter.setOnImageItemClickListener(new DynamicIvAdapter.OnImageClickListener() {
            @Override
            public void onImageUrlCallback(int position) {
                // The inner position is ignored, and getAdapterPosition() is read at tap time, so
                // the callback gets the row's current position even if rows moved after binding.
                if (onImageClickListener != null) onImageClickListener.onImageUrlCallback(helper.getAdapterPosition());
            }
        });
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // A null or non-positive price hides the label; a positive price shows the currency sign
        // followed by CommonUtils.doubleToString of it.
        if (item.getPrice() != null && item.getPrice() > 0) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("￥" + CommonUtils.doubleToString(item.getPrice()));
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        ImageView ivCollection = helper.getView(R.id.ivCollection);
        // Only hasCollect equal to 1 selects the icon; every other value unselects it, and both
        // states are written because the view is recycled.
        if (item.hasCollect == 1) {
            ivCollection.setSelected(true);
        } else {
            ivCollection.setSelected(false);
        }
        TextView tvMark = helper.getView(R.id.tvMark);
        // Empty serviceName hides the tag. serviceView 2 and 3 share one
        // style.
        if (!TextUtils.isEmpty(item.serviceName)) {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText(item.serviceName);
            // Values outside 1 to 4 set the text but keep the colour and background left from the
            // view's previous bind.
            switch (item.serviceView){
                case 1:
                    tvMark.setTextColor(mContext.getResources().getColor(R.color.colorState));
                    tvMark.setBackgroundResource(R.drawable.seven_bg);
                    break;
                case 2:
                    tvMark.setBackgroundResource(R.drawable.huanma_bg);
                    tvMark.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 3:
                    tvMark.setBackgroundResource(R.drawable.huanma_bg);
                    tvMark.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    tvMark.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                    tvMark.setBackgroundResource(R.drawable.wei_bg);
                    break;
            }
        } else {
            tvMark.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ivHead);
        helper.addOnClickListener(R.id.tvName);
        helper.addOnClickListener(R.id.tvTime);
        helper.addOnClickListener(R.id.tvDesc);
        helper.addOnClickListener(R.id.ivAddCart);
        helper.addOnClickListener(R.id.ivCollection);
        helper.addOnClickListener(R.id.btnShare);
        helper.addOnClickListener(R.id.tvMark);
    }

    /**
     * Read only at tap time, so it can be set or replaced after rows are bound; while null, image
     * taps do nothing.
     */
    private OnImageClickListener onImageClickListener;

    public void setOnImageItemClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageUrlCallback(int pos);
    }

}
