/*
 * Binds shared ProductVO items in a BaseQuickAdapter list: the holder's icon through Glide, the
 * address in the name slot, the description, a price and the first picture. Four child views are
 * registered, and their taps reach the host through the adapter's item-child click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * Products the user has shared: holder avatar and name, description, first picture, share
 * button.
 */
public class ShareRecorderAdapter extends BaseQuickAdapter<ProductVO, BaseViewHolder> {

    public ShareRecorderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductVO item) {
        ImageView headIv = helper.getView(R.id.headIv);
        Glide.with(mContext).load(item.getUserIcon()).into(headIv);
        helper.setText(R.id.nameTv, item.getAddress());
        helper.setText(R.id.tv_description, item.getDescription());
        // A non-positive price clears the text rather than hiding the view, so the row keeps its
        // layout.
        if (item.getPrice() > 0) {
            helper.setText(R.id.tv_price, "￥" + CommonUtils.doubleToString(item.getPrice()));
        } else {
            helper.setText(R.id.tv_price, "");
        }
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // Any missing picture level loads null, which makes Glide clear the image a recycled row
        // last showed.
        if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()) {
            Glide.with(mContext).load(item.getPics().getPicList().get(0)).into(ivPhoto);
        } else {
            Glide.with(mContext).load((String) null).into(ivPhoto);
        }
        helper.addOnClickListener(R.id.zhuanfa);
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.tv_description);
    }
}
