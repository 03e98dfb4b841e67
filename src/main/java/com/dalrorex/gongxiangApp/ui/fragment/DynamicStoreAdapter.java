/*
 * Shows merchants as a row that seems endless: getItemCount reports Integer.MAX_VALUE for any
 * non-empty list, and onBindViewHolder maps each adapter position back onto the list with a
 * modulo. Each cell loads the merchant's icon, an animated GIF background and a sponsor badge
 * chosen by the merchant's newMembersType. Tapping the icon opens MerchantShopActivity with that
 * merchant's uid, nickName and iconUrl as extras.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DynamicStoreAdapter extends RecyclerView.Adapter<DynamicStoreAdapter.BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds the most recently bound position, not the one on
     * screen.
     */
    private int mPosition;
    private Context mContext;
    private List<Merchant> mData;
    public DynamicStoreAdapter(Context context,List<Merchant> data){
        mData=data;
        mContext=context;
    }
    /**
     * Returns the same list the constructor was given, so changes made through it reach the
     * adapter once it is notified.
     */
    public List<Merchant> getData(){
        return mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_top, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Wraps the huge adapter position onto the real list, e.g. with 3 merchants position 7
        // gives 7 % 3 = 1, the second merchant.
        final Merchant data = mData.get(position % mData.size());
        mPosition = position;
        ManagerImage.load(mContext,holder.ivImage,data.getIconUrl());
        Glide.with(mContext).asGif().load(R.drawable.gif_radiu).into(holder.ivBackGif);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MerchantShopActivity.class);
                // The listener captures this bind's merchant, so a recycled holder opens the
                // merchant it was last bound to.
                intent.putExtra("uid", data.getUid());
                intent.putExtra("nickName", data.getNickName());
                intent.putExtra("iconUrl", data.getIconUrl());
                mContext.startActivity(intent);
            }
        });
        // Type 0 means no badge: resource 0 clears any image left from an earlier bind of this
        // recycled holder; any other type loads the image getSponsorImage picks for it.
        if (data.getNewMembersType() == 0){
            holder.ivSponsor.setImageResource(0);
        }else {
            ManagerImage.load(mContext,holder.ivSponsor,ManagerImage.getSponsorImage(data.getNewMembersType(),holder.ivSponsor,mContext),0);
        }
    }

    // Endless list that cycles through the merchants
    @Override
    public int getItemCount() {
        // An empty list reports zero items, so onBindViewHolder is never reached with a modulo by
        // zero.
        if (mData != null && mData.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relTop;
        CircleImageView ivImage;
        ImageView ivBackGif;
        ImageView ivSponsor;
        public BaseViewHolder(View view) {
            super(view);
            relTop=view.findViewById(R.id.relTop);
            ivImage=view.findViewById(R.id.ivImage);
            ivBackGif=view.findViewById(R.id.ivBackGif);
            ivSponsor=view.findViewById(R.id.cv_user_sponsor);
        }
    }
}
