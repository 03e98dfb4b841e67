/*
 * Binds each MerchantDynamic post into an item_customer_dynamic row and asks the host for more
 * data as the list nears its end. convert fills the avatar, name, service tag, price, online dot,
 * cart and collection icons, sales count, promotion tag, text and first photo. It then registers
 * child click ids, which BaseQuickAdapter reports through its child-click callback.
 * onBindViewHolder wraps the base bind and fires OnPreLoadListener at a fixed distance from the
 * last item.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class CustomerDynamicAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> {
    public CustomerDynamicAdapter() {
        super(R.layout.item_customer_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantDynamic item) {
        ImageView ivHead = helper.getView(R.id.headIv);//头像
        TextView tvName = helper.getView(R.id.nameTv);//名字
        TextView tvPrice = helper.getView(R.id.tv_price);//价格
        TextView tvState = helper.getView(R.id.tv_state);
        TextView month = helper.getView(R.id.cv_user_sponsor);
        TextView tvPromote = helper.getView(R.id.tv_promote_customer_dynamic_item);//推广
        TextView tvContent = helper.getView(R.id.content_tv);//内容
        ImageView ivPhoto = helper.getView(R.id.iv_photo);//图片
        ImageView ivAddCart = helper.getView(R.id.ivAddCart);//加入购物车
        ImageView ivCollection = helper.getView(R.id.ivCollection);//加入收藏
        View viewOnline = helper.getView(R.id.view_online);//在线
        ManagerImage.load(mContext, ivHead, item.getUserIcon());
        // The attention remark is shown only when getIsAttention() is positive and the remark is
        // non-empty; otherwise getAddress() fills the name.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            tvName.setText(item.getMarketAttentionRemark());
        } else {
            tvName.setText(item.getAddress());
        }
        // An empty serviceName hides the tag. serviceView 2 and 3 share one style; any other
        // value sets the text but keeps the previous style.
        if (!TextUtils.isEmpty(item.serviceName)) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(item.serviceName);
            switch (item.serviceView) {
                case 1:
                    tvState.setTextColor(mContext.getResources().getColor(R.color.colorState));
                    tvState.setBackgroundResource(R.drawable.seven_bg);
                    break;
                case 2:
                    tvState.setBackgroundResource(R.drawable.huanma_bg);
                    tvState.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 3:
                    tvState.setBackgroundResource(R.drawable.huanma_bg);
                    tvState.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    tvState.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                    tvState.setBackgroundResource(R.drawable.wei_bg);
                    break;
            }
        } else {
            tvState.setVisibility(View.GONE);
        }

        // Null and non-positive prices both hide the label, so a price of 0 never appears; 12.5
        // shows as the currency sign followed by CommonUtils.doubleToString(12.5).
        if (item.getPrice() != null && item.getPrice() > 0) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("￥" + CommonUtils.doubleToString(item.getPrice()));
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        if (item.online) {
            viewOnline.setVisibility(View.VISIBLE);
        } else {
            viewOnline.setVisibility(View.GONE);
        }
        if (item.canBuy()) {
            ivAddCart.setVisibility(View.VISIBLE);
        } else {
            ivAddCart.setVisibility(View.GONE);
        }
        if (item.hasCollect == 1) {
            ivCollection.setSelected(true);
        } else {
            ivCollection.setSelected(false);
        }
        // The sales text appears only for a positive count, formatted by CommonUtils.formatNumber
        // after a fixed prefix.
        if (item.getmSale() > 0) {
            month.setVisibility(View.VISIBLE);
            month.setText("月销 " + CommonUtils.formatNumber(item.getmSale()));
        } else {
            month.setVisibility(View.GONE);
        }
        tvPromote.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);
        tvContent.setText(item.getDescription());
        // Only the first picture is shown. Its URL gets an OSS image-processing query appended, so
        // the server returns a copy resized to 300 pixels wide at quality 80. With no pictures,
        // the Glide request is cleared so that a recycled view does not keep the previous post's
        // photo.
        if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()) {

            String cutUrl = "?x-oss-process=image/resize,w_300/quality,q_80";
            String url = item.getPics().getPicList().get(0).concat(cutUrl);
            ManagerImage.load(mContext, ivPhoto, url);
        } else {
            Glide.with(mContext).clear(ivPhoto);
        }

        // Each listed id is delivered to the adapter's child-click listener, where the host tells
        // the taps apart by view id.
        helper.addOnClickListener(R.id.llCustomerDynamicItem);
        helper.addOnClickListener(R.id.zhuanfa);
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.ivAddCart);
        helper.addOnClickListener(R.id.ivCollection);
        helper.addOnClickListener(R.id.ll_merchant);
        helper.addOnClickListener(R.id.tv_state);
    }


    /**
     * Set through setOnPreLoadListener; while it is null, no preload is requested.
     */
    public OnPreLoadListener mOnPreLoadListener;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super runs first, so the row is already bound when the listener fires. The listener
        // fires only when the bound position is exactly ten below the item count: with 30 items it
        // fires on binding position 20. Lists of fewer than ten items never reach it. The listener
        // runs again each time that position is re-bound, for example when scrolling back, so the
        // host can receive repeated calls.
        if (mData != null && mData.size() > 0 && (mData.size() - 10) == position) {
            if (mOnPreLoadListener != null) {
                mOnPreLoadListener.onPreload();
            }
        }
    }


    public void setOnPreLoadListener(OnPreLoadListener listener) {
        mOnPreLoadListener = listener;
    }

    public interface OnPreLoadListener {
        void onPreload();
    }

}
