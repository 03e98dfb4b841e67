/*
 * Binds MerchantDynamic entries to item_merchant_top cards showing the first picture, the user
 * icon, the address and the price. It reports Integer.MAX_VALUE as the item count. Clicks on the
 * store area, the head icon and the description are registered as child clicks for the adapter's
 * listener.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class MerchantTopAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> implements View.OnClickListener {


    public MerchantTopAdapter(int type) {
        super(R.layout.item_merchant_top);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantDynamic item) {

        // the item count is unbounded, so positions wrap around the real data
        MerchantDynamic merchantDynamic = getData().get(getData().indexOf(item) % getData().size());
        // Only a non-empty picture list loads an image; otherwise ivImage keeps whatever it showed
        // before.
        if (merchantDynamic.getPics().getPicList().size() > 0) {
            ManagerImage.load(mContext, (ImageView) helper.getView(R.id.ivImage), merchantDynamic.getPics().getPicList().get(0));
        }

        helper.addOnClickListener(R.id.llStore);
        helper.addOnClickListener(R.id.ivHead);
        helper.addOnClickListener(R.id.tvDesc);

        ManagerImage.load(mContext, (ImageView) helper.getView(R.id.ivHead), merchantDynamic.getUserIcon());
        helper.setText(R.id.tvDesc, merchantDynamic.getAddress());

        if (merchantDynamic.getPrice() > 0) {
            helper.setVisible(R.id.tvPrice, true);
            // The price is formatted with %s, so its default string form follows the yen sign.
            helper.setText(R.id.tvPrice, String.format("￥%s", merchantDynamic.getPrice()));
        } else {
            helper.setVisible(R.id.tvPrice, false);
        }
    }

    @Override
    public int getItemCount() {
        // Returned whatever the size of the data list.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onClick(View v) {

    }
}
