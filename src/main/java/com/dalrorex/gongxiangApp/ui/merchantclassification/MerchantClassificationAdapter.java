/*
 * Binds each TypeArrayMerchart to a grid cell. convert loads getTypeIcon into rl_bg_pic with
 * Glide, using rounded corners, and sets tv_title to getTypeName. The caller supplies the item
 * layout id.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassification;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

public class MerchantClassificationAdapter extends BaseQuickAdapter<TypeArrayMerchart, BaseViewHolder> {


    public MerchantClassificationAdapter(int layoutResId) {
        super(layoutResId);


    }
    @Override
    protected void convert(BaseViewHolder helper, TypeArrayMerchart item) {
        RequestOptions options1 = new RequestOptions();
        // RoundedCorners takes its radius in pixels, so the 30 does not scale with screen density.
        options1 = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(mContext).load(item.getTypeIcon()).apply(options1).into((ImageView) helper.getView(R.id.rl_bg_pic));
        helper.setText(R.id.tv_title,item.getTypeName());
    }
}
