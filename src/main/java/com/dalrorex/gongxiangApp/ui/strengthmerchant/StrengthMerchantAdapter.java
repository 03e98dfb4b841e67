/*
 * Fills list rows with SponsorMerchant items and asks for more data before the user reaches the
 * end of the list. The host sets a type string and a showSale flag through getShowMouthSale before
 * any row binds, because convert calls type.equals. Type decides which extra line a row shows
 * (monthly sales, months since joining, join date, or shipping, reply or return-rate text) and
 * whether rows get rank decoration. onBindViewHolder runs the base binding, which calls convert,
 * and then fires the preload listener when the row ten from the end binds.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class StrengthMerchantAdapter extends BaseQuickAdapter<SponsorMerchant, BaseViewHolder> {
	/**
	 * When true, convert sets the attention layout of each row it binds to INVISIBLE.
	 */
	private boolean showSale = false;
	private String type;
	public StrengthMerchantAdapter(int layoutResId) {
		super(layoutResId);
	}
	/**
	 * Only stores the two values, so rows already on screen keep their old look until they are
	 * bound again.
	 */
	public void getShowMouthSale(String type,boolean showSale) {
		this.showSale = showSale;
		this.type = type;
	}
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		// For example, with 30 items, binding position 20 calls onPreload. With fewer than 10
		// items, size minus 10 is negative, no position matches, and no preload is fired. The call
		// repeats whenever that row is bound again.
		if (mData!=null && mData.size()>0){
			if (mData.size()-10==position){
				if (mOnPreLoadListener!=null){
					mOnPreLoadListener.onPreload();
				}
			}
		}
	}

	@Override
	protected void convert(BaseViewHolder holder, SponsorMerchant item) {
		int sponsor = item.getNewMembersType();
		// A followed merchant with a non-empty remark shows that remark in place of the nickname.
		if (item.getAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
			holder.setText(R.id.tv_nick_name, item.getMarketAttentionRemark());
		} else {
			holder.setText(R.id.tv_nick_name, item.getNickName());
		}
		ImageView icon_crown=holder.getView(R.id.icon_crown);
		ImageView icon_border=holder.getView(R.id.icon_border);
		ImageView icon_topimg=holder.getView(R.id.icon_topimg);
        // Type "3" never shows rank decoration, whatever the row's position.
        if ("3".equals(type)) {
            icon_crown.setVisibility(View.INVISIBLE);
			icon_border.setVisibility(View.INVISIBLE);
			icon_topimg.setVisibility(View.GONE);
			holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        } else {
            // The rank comes from the adapter position, so positions 1, 2 and 3 get the rank-one,
            // rank-two and rank-three artwork. Position 0 and all later positions fall through to
            // the plain branch.
            if (holder.getAdapterPosition() == 1) {

				icon_crown.setImageResource(R.mipmap.icon_crown_one);
				icon_border.setImageResource(R.mipmap.icon_border_one);
				icon_topimg.setImageResource(R.mipmap.icon_rank_topone);
				icon_topimg.setVisibility(View.VISIBLE);
				icon_crown.setVisibility(View.VISIBLE);
				icon_border.setVisibility(View.VISIBLE);
				holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_one_item_bg));

            } else if (holder.getAdapterPosition() == 2) {
				icon_crown.setImageResource(R.mipmap.icon_crown_two);
				icon_border.setImageResource(R.mipmap.icon_border_two);
				icon_topimg.setImageResource(R.mipmap.icon_rank_toptwo);
				icon_topimg.setVisibility(View.VISIBLE);
				icon_crown.setVisibility(View.VISIBLE);
				icon_border.setVisibility(View.VISIBLE);
				holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_two_item_bg));
            } else if (holder.getAdapterPosition() == 3) {
				icon_crown.setImageResource(R.mipmap.icon_crown_three);
				icon_border.setImageResource(R.mipmap.icon_border_three);
				icon_topimg.setImageResource(R.mipmap.icon_rank_topthree);
				icon_topimg.setVisibility(View.VISIBLE);
				icon_crown.setVisibility(View.VISIBLE);
				icon_border.setVisibility(View.VISIBLE);
				holder.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_three_item_bg));
            } else {
				// Every branch sets all three icons and the background, because a recycled holder
				// would otherwise keep another row's decoration.
				icon_crown.setVisibility(View.INVISIBLE);
				icon_border.setVisibility(View.INVISIBLE);
				icon_topimg.setVisibility(View.GONE);
				holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

			}
        }
        ImageView itemImageNickHead = holder.getView(R.id.cv_nick_head);
        ManagerImage.load(mContext, itemImageNickHead, item.getIconUrl());

        ImageView itemImagesponsor = holder.getView(R.id.cv_user_sponsor);
        // A sponsor value of 0 clears the image, so a recycled view does not keep another
        // merchant's badge.
        if(sponsor == 0){
            itemImagesponsor.setImageResource(0);
        }else {
            ManagerImage.load(mContext, itemImagesponsor, ManagerImage.getSponsorImage(sponsor, itemImagesponsor, mContext), 0);
        }
        TextView tvMouthSale = holder.getView(R.id.tvMouthSaleStrengthItem);
		ImageView imDanMonery=holder.getView(R.id.imDanMonery);

        holder.setText(R.id.tv_remark, item.getRemark());
        TextView tv_remark = holder.getView(R.id.tv_remark);
        // Type "8" with a guarantee icon shows the icon and narrows the remark to 12 ems to make
        // room. Every other case hides the icon and allows 18 ems.
        if(type.equals("8") && !TextUtils.isEmpty(item.guaranteeIcon)){
            imDanMonery.setVisibility(View.VISIBLE);

        	tv_remark.setMaxEms(12);
        	ManagerImage.load(mContext,imDanMonery,item.guaranteeIcon);
        }else {
            tv_remark.setMaxEms(18);
            imDanMonery.setVisibility(View.GONE);
        }

        // With zero or negative sales the line is hidden first. The type checks below can then
        // show it again with other text, so for types 7, 3, 9, 10 and 11 it is shown whatever the
        // sales figure.
        if (item.getMouthSale() > 0){
            if(type.equals("5")){
                tvMouthSale.setVisibility(View.VISIBLE);
                tvMouthSale.setText("月销 " + CommonUtils.formatNumber(item.getMouthSale()));
            }
        }else {
            tvMouthSale.setVisibility(View.GONE);
        }

        // type holds a single string, so at most one of these branches runs, and it overrides the
        // sales text set above.
        if(type.equals("7")){
        	tvMouthSale.setVisibility(View.VISIBLE);
            tvMouthSale.setText("入驻" + item.getDeadline() + "个月");
        }
        if(type.equals("3")){
        	tvMouthSale.setVisibility(View.VISIBLE);
            tvMouthSale.setText(CommonUtils.getFormatDate(item.getCreateTime()) + "加入");
        }

		if(type.equals("9")){
			tvMouthSale.setVisibility(View.VISIBLE);
			tvMouthSale.setText(item.getShipFastView());
		}
		if(type.equals("10")){
			tvMouthSale.setVisibility(View.VISIBLE);
			tvMouthSale.setText(item.getReplyFastView());
		}
		if(type.equals("11")){
			tvMouthSale.setVisibility(View.VISIBLE);
			tvMouthSale.setText(item.getReturnRateView());
		}


        ImageTextLayout mImageTextLayout = holder.getView(R.id.itlAttentionStrengthItem);
        if (showSale) {
            mImageTextLayout.setVisibility(View.INVISIBLE);
        }
	}

	/**
	 * Empties the list returned by getData in place and then redraws every row.
	 */
	public void clearData() {
		this.getData().clear();
		notifyDataSetChanged();
	}

	/**
	 * The listener is called from onBindViewHolder. When it is null, preloading is skipped.
	 */
	public OnPreLoadListener mOnPreLoadListener;

	public interface OnPreLoadListener{
		void onPreload();
	}

	public void setOnPreLoadListener(OnPreLoadListener onPreLoadListener) {
		mOnPreLoadListener = onPreLoadListener;
	}
}
