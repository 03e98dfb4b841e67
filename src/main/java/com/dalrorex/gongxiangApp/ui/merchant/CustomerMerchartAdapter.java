/*
 * Binds MerchartVO entries to feed rows showing the merchant icon and name, a description, a
 * picture, an optional price, an optional service badge, a cart button and a collect toggle.
 * convert fills every view from the item and registers child click ids, so the screen using this
 * adapter handles taps through the adapter's child-click listener.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

/**
 * 主cell页商家数据
 */
public class CustomerMerchartAdapter extends BaseQuickAdapter<MerchartVO, BaseViewHolder> {
    /**
     * The row layout is supplied by the caller; convert expects it to contain every view id it
     * looks up.
     */
    public CustomerMerchartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchartVO item) {
        final ImageView headIv = (ImageView) helper.getView(R.id.headIv);
        final TextView nameTv = (TextView) helper.getView(R.id.nameTv);
        final TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        final TextView content_tv = (TextView) helper.getView(R.id.content_tv);
        final ImageView iv_photo = (ImageView) helper.getView(R.id.iv_photo);
        final ImageView ivAddCart = (ImageView) helper.getView(R.id.ivAddCart);
        final ImageView ivCollection = (ImageView) helper.getView(R.id.ivCollection);
        final TextView tv_state = (TextView) helper.getView(R.id.tv_state);
        // The cart button is shown only for items that can be bought.
        ivAddCart.setVisibility(item.getIscanbuy() ? View.VISIBLE : View.GONE);
        //上图片
        ManagerImage.load(mContext, headIv, item.getIcon());
        //商家名字
        nameTv.setText(item.getName());
        //标题
        content_tv.setText(item.getDesc());
        //上图片
        if (item.getPic() != null) {
            // The picture URL gets an OSS image-processing query asking for a 300-pixel-wide
            // resize at quality 80; a null picture clears the image so a recycled row does not
            // keep an earlier photo.
            String cutImg = item.getPic().concat("?x-oss-process=image/resize,w_300/quality,q_80");
            ManagerImage.load(mContext, iv_photo, cutImg);
        } else {
            iv_photo.setImageDrawable(null);
        }
        // The price shows only when present and above zero, formatted by
        // CommonUtils.doubleToString after a yuan sign.
        if (item.getPrice() != null && item.getPrice() > 0) {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText("￥" + CommonUtils.doubleToString(item.getPrice()));
        } else {
            tv_price.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.serviceName)) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(item.serviceName);

            // serviceView picks the badge style: 1 uses seven_bg with colorState, 2 and 3 share
            // huanma_bg with colorStates, and 4 uses wei_bg with textLesser; other values set no
            // style here.
            switch (item.serviceView) {
                case 1:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.colorState));
                    tv_state.setBackgroundResource(R.drawable.seven_bg);
                    break;
                case 2:
                    tv_state.setBackgroundResource(R.drawable.huanma_bg);
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 3:
                    tv_state.setBackgroundResource(R.drawable.huanma_bg);
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                    tv_state.setBackgroundResource(R.drawable.wei_bg);
                    break;
            }
        } else {
            tv_state.setVisibility(View.GONE);
        }
        // A hasCollect value of 1 marks the collect icon selected; any other value clears the
        // selection.
        if (item.hasCollect == 1) {
            ivCollection.setSelected(true);
        } else {
            ivCollection.setSelected(false);
        }
        // These ids are reported to the adapter's item-child click listener, which decides what
        // each tap does.
        helper.addOnClickListener(R.id.llCustomerDynamicItem);
        helper.addOnClickListener(R.id.zhuanfa);
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.ivAddCart);
        helper.addOnClickListener(R.id.ivCollection);
        helper.addOnClickListener(R.id.ivDelect);
        helper.addOnClickListener(R.id.tv_state);
    }
}
