package com.dalrorex.gongxiangApp.ui.report.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class RecordsMoneryAdapter extends BaseQuickAdapter<ReportProduct, BaseViewHolder> {
    public RecordsMoneryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportProduct item) {
        // Reward text is 本单奖励, then doubleToString(getReward()), then 元.
        helper.setText(R.id.monery,"本单奖励"+ CommonUtils.doubleToString(item.getReward())+"元");
        helper.setText(R.id.tv_desc,item.getProductDO().getDescription());
        ImageView imageView = helper.getView(R.id.image);
        // getProductDO() must be non-null for every item. Only the first picture URL is loaded,
        // and a null or empty array leaves the image empty.
        if (item.getProductDO().getPicUrl()!=null && item.getProductDO().getPicUrl().length>0){
            ManagerImage.load(mContext,imageView,item.getProductDO().getPicUrl()[0]);
        }else {
            imageView.setImageDrawable(null);
        }
    }
}
