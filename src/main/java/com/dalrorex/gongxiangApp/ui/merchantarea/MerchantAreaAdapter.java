/*
 * Binds one merchant row: the display name, remark, avatar, sponsor badge and a follow toggle
 * whose state comes from the merchant's attention value. Taps on the toggle are not handled here.
 * They are registered as a child click, so the owning fragment's child-click listener receives
 * them along with the row position.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class MerchantAreaAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {


  public MerchantAreaAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, Merchant item) {
    int newType = item.getNewMembersType();
    // A merchant with attention above zero shows the market attention remark in place of the
    // nickname, but only when that remark is non-empty.
    if (item.getAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
      helper.setText(R.id.tv_nick_name, item.getMarketAttentionRemark());
    } else {
      helper.setText(R.id.tv_nick_name, item.getNickName());
    }
    helper.setText(R.id.tv_remark, item.getRemark());
    ImageView ivAvatar = helper.getView(R.id.cv_nick_head);
    ManagerImage.load(mContext, ivAvatar, item.getIconUrl());
    ImageView userSponsor = helper.getView(R.id.cv_user_sponsor);
    // Type 0 clears the badge: setImageResource(0) removes any image left on a recycled row. Any
    // other type loads the image that getSponsorImage picks for that type.
    if (newType == 0) {
      userSponsor.setImageResource(0);
    } else {
      ManagerImage.load(mContext, userSponsor,
              ManagerImage.getSponsorImage(newType, userSponsor, mContext), 0);
    }

    ImageTextLayout itlAttentionStrengthItem = helper.getView(R.id.itlAttentionStrengthItem);
    itlAttentionStrengthItem.setTextBold();
    // Only an attention value of exactly 1 renders as selected with the 已关注 label. Every other
    // value shows the unselected 关注 label.
    itlAttentionStrengthItem.setSelected(item.getAttention() == 1);
    itlAttentionStrengthItem.setTextString(item.getAttention() == 1 ? "已关注" : "关注");
    helper.addOnClickListener(R.id.itlAttentionStrengthItem);

  }
}
