/*
 * Shows one type icon per row, choosing the selected or normal icon URL by the item's isSelect
 * flag and loading it into im_pic through Glide; a change to isSelect only appears once the row is
 * bound again.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

public class TypeSourceAdapter extends BaseQuickAdapter<TypeArrayMerchart,BaseViewHolder>{

    public TypeSourceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeArrayMerchart item) {
        if (item.isSelect) {
            Glide.with(mContext).load(item.getTypeIconV4Sel()).into((ImageView) helper.getView(R.id.im_pic));
        }else{
            Glide.with(mContext).load(item.getTypeIconV4()).into((ImageView) helper.getView(R.id.im_pic));
        }
    }
}
