/*
 * Binds each MarketGuide row: a background image built from the entry id, the address, the
 * merchant count, and up to three round merchant avatars taken from the entry's archives. Tapping
 * an avatar passes that archive's uid to gotoMerchantShopActivity, which opens
 * MerchantShopActivity, or shows a toast when the uid is empty.
 */
package com.dalrorex.gongxiangApp.ui.market;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MarketGuide;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarketGuideAdapter extends BaseQuickAdapter<MarketGuide, BaseViewHolder> {

    public MarketGuideAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MarketGuide item) {
        ImageView ivBgPic = helper.getView(R.id.iv_bg_pic);
        // The image path uses the entry id twice, as folder and as file name with a .jpg suffix;
        // for example, id 7 ends in 7/7.jpg.
        Glide.with(mContext).load("http://product.shop-host.example/marketShowDir/marketWholesaleShowDir/" + item.getId() + "/" + item.getId() + ".jpg").into(ivBgPic);
        TextView tvMerchantName = helper.getView(R.id.tv_merchant_name);
        tvMerchantName.setText("");
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvMerchantNumber = helper.getView(R.id.tv_merchant_number);
        tvAddress.setText(item.getAddress());
        // The count text uses getArchivesCount, not the size of the archives list used below.
        tvMerchantNumber.setText("入驻" + item.getArchivesCount() + "位");
        CircleImageView cv1 = helper.getView(R.id.cv_merchant1);
        CircleImageView cv2 = helper.getView(R.id.cv_merchant2);
        CircleImageView cv3 = helper.getView(R.id.cv_merchant3);

        // Row views are recycled, so all three avatars are made visible first; otherwise a row
        // that hid some avatars would keep them hidden when reused for an entry with more
        // archives.
        cv1.setVisibility(View.VISIBLE);
        cv2.setVisibility(View.VISIBLE);
        cv3.setVisibility(View.VISIBLE);

        // One avatar for each archive; counts of 3 or more show the first three archives.
        switch (item.getArchives().size()) {
            case 0:
                cv1.setVisibility(View.GONE);
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                break;
            case 1:
                ManagerImage.load(mContext, cv1, item.getArchives().get(0).getIconUrl());
                cv2.setVisibility(View.GONE);
                cv3.setVisibility(View.GONE);
                break;
            case 2:
                ManagerImage.load(mContext, cv1, item.getArchives().get(0).getIconUrl());
                ManagerImage.load(mContext, cv2, item.getArchives().get(1).getIconUrl());
                cv3.setVisibility(View.GONE);
                break;
            default:
                ManagerImage.load(mContext, cv1, item.getArchives().get(0).getIconUrl());
                ManagerImage.load(mContext, cv2, item.getArchives().get(1).getIconUrl());
                ManagerImage.load(mContext, cv3, item.getArchives().get(2).getIconUrl());
                break;
        }

        // Listeners are set on all three avatars at every bind. A hidden avatar gets no taps, so
        // each listener only reads an archive index that exists for the visible avatars.
        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's index is looked up in the current data at tap time rather than
                // captured at bind time.
                gotoMerchantShopActivity(item.getArchives().get(0).getUid(), getData().indexOf(item));
            }
        });
        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoMerchantShopActivity(item.getArchives().get(1).getUid(), getData().indexOf(item));
            }
        });
        cv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoMerchantShopActivity(item.getArchives().get(2).getUid(), getData().indexOf(item));
            }
        });
    }

    //进入商户界面
    public void gotoMerchantShopActivity(String uid, int index) {

        // A null or empty uid shows a no-data toast instead of opening the shop screen.
        if (uid == null || uid.equals("")) {
            MToastUtil.showBottomToast("没有数据");
        } else {
            // Only the uid carries data; the nickName and iconUrl extras are sent as empty
            // strings.
            Intent intent = new Intent(mContext, MerchantShopActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("nickName", "");
            intent.putExtra("iconUrl", "");
            mContext.startActivity(intent);
        }
    }
}
