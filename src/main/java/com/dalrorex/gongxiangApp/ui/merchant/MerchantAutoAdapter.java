/*
 * Feeds a carousel that seems endless. The item count is reported as Integer.MAX_VALUE, and each
 * adapter position is mapped onto the real list with a modulo, so the items repeat in a cycle.
 * Each bound card shows the item's first picture, user icon, address and a positive price. Clicks
 * on four child views pass the bound item to the listener set through setiAutoClick.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;
import java.util.List;

public class MerchantAutoAdapter extends RecyclerView.Adapter<MerchantAutoAdapter.BaseViewHolder> {
    /**
     * Never null: the constructor swaps a null list for an empty one. getData returns this same
     * list, so changes made through it change what is shown.
     */
    private List<MerchantDynamic> mData;
    private int mPosition;
    private Context mContext;
    /**
     * Optional. While it is null, clicks on the cards are ignored.
     */
    private IAutoClick iAutoClick;

    public MerchantAutoAdapter(Context mContext, List<MerchantDynamic> mData) {
        if (mData == null)
            this.mData = new ArrayList<>();
        else this.mData = mData;
        this.mContext = mContext;
    }

    public List<MerchantDynamic> getData() {
        return mData;
    }

    @Override
    public MerchantAutoAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_merchant_top, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantAutoAdapter.BaseViewHolder baseViewHolder, int i) {
        // Guards the modulo below against division by zero. With an empty list nothing is bound,
        // and a recycled holder keeps whatever it showed before.
        if (mData.size() > 0) {
            // Example: with 3 items, adapter position 7 shows item 7 % 3 = 1.
            MerchantDynamic merchantDynamic = mData.get(i % mData.size());
            mPosition = i;
            // With no picture the image is cleared, so a recycled holder does not keep another
            // item's picture.
            if (merchantDynamic.getPics().getPicList().size() > 0)
                ManagerImage.load(mContext, baseViewHolder.ivImage,
                        merchantDynamic.getPics().getPicList().get(0));
            else
                baseViewHolder.ivImage.setImageDrawable(null);
            // A new listener is made on each bind and holds this item, so a click reports the item
            // the card shows now.
            AutoClick autoClick = new AutoClick(merchantDynamic);
            baseViewHolder.llStore.setOnClickListener(autoClick);
            baseViewHolder.ivHead.setOnClickListener(autoClick);
            baseViewHolder.tvDesc.setOnClickListener(autoClick);
            baseViewHolder.relTop.setOnClickListener(autoClick);
            ManagerImage.load(mContext, baseViewHolder.ivHead, merchantDynamic.getUserIcon());
            baseViewHolder.tvDesc.setText(merchantDynamic.getAddress());
            // The price is shown only when it is above zero. For example, 12.5 becomes "￥12.5"
            // through %s. Zero or a negative price hides the field.
            if (merchantDynamic.getPrice() > 0.00) {
                baseViewHolder.tvPrice.setVisibility(View.VISIBLE);
                baseViewHolder.tvPrice.setText(String.format("￥%s", merchantDynamic.getPrice()));
            } else
                baseViewHolder.tvPrice.setVisibility(View.GONE);

        }
    }

    public void setiAutoClick(IAutoClick iAutoClick) {
        this.iAutoClick = iAutoClick;
    }

    @Override
    public int getItemCount() {
        // Reports the largest int so scrolling in practice never reaches the end; the real size
        // lives in mData.
        return Integer.MAX_VALUE;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relTop;
        ImageView ivImage, ivHead;
        TextView tvDesc, tvPrice;
        LinearLayout llStore;

        public BaseViewHolder(View itemView) {
            super(itemView);
            relTop = itemView.findViewById(R.id.relTop);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            llStore = itemView.findViewById(R.id.llStore);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }

    private class AutoClick implements View.OnClickListener {
        private MerchantDynamic merchantDynamic;

        public AutoClick(MerchantDynamic merchantDynamic) {
            this.merchantDynamic = merchantDynamic;
        }

        @Override
        public void onClick(View v) {
            // All four ids take the same path. Clicks from any other view fall through and do
            // nothing.
            switch (v.getId()) {
                case R.id.ivHead:
                case R.id.llStore://跳转
                case R.id.relTop://跳转
                case R.id.tvDesc://跳转
                    if (iAutoClick != null)
                        iAutoClick.onItemClickClick(v, merchantDynamic);
                    break;

            }
        }
    }

    public interface IAutoClick {
        public void onItemClickClick(View view, MerchantDynamic merchantDynamic);
    }
}
