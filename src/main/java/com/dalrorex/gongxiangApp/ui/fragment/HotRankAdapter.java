/*
 * Shows merchants in a ranking list, each row with a circular avatar, an optional sponsor badge
 * and a name. It can call a listener to load more data before the user reaches the end.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.CircleImageView;

/**
 *  排行榜 adapter
 */
public class HotRankAdapter extends BaseQuickAdapter<Merchant,BaseViewHolder> {


    public HotRankAdapter() {
        super(R.layout.item_hot_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, Merchant item) {
        CircleImageView imageView =helper.getView(R.id.cv_user_head);
        String url=item.getIconUrl();
        ManagerImage.loaderCircle(mContext,imageView,url);
        
        ImageView imgSponsor=helper.getView(R.id.cv_user_sponsor);
        int sponsorType=item.getNewMembersType();
        // Type 0 clears the badge image. Any other type loads the image ManagerImage picks for
        // that type.
        if(sponsorType ==0){
            imgSponsor.setImageResource(0);
        }else {
            ManagerImage.load(mContext,imgSponsor,ManagerImage.getSponsorImage(sponsorType,imgSponsor,mContext),0);
        }
        
        // Shows the saved attention remark only if the merchant is followed and the remark is not
        // empty. Otherwise it shows the nickname.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark()))
            helper.setText(R.id.tv_busi_name, item.getMarketAttentionRemark());
        else
            helper.setText(R.id.tv_busi_name, item.getNickName());

    }

    public OnPreLoadListener mOnPreLoadListener;

    @Override
    public void onBindViewHolder(BaseViewHolder holder,  int position) {
        super.onBindViewHolder(holder, position);
        // Fires when the row 40 from the end is bound. With 60 items that is position 20.
        // Positions are never negative, so this can fire only when the list has at least 40 items.
        if (mData != null && mData.size() > 20 && mData.size() - 40 == position) {
            if (mOnPreLoadListener != null)
                mOnPreLoadListener.onPreload();
        }
    }

    public void setOnPreLoadListener(OnPreLoadListener listener) {
        mOnPreLoadListener = listener;
    }

    public interface OnPreLoadListener {

        void onPreload();

    }

}
