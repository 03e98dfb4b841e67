/*
 * Fills one dialog grid cell per store label. A null item hides the image and name but keeps their
 * space; otherwise the label's picture or a fallback icon is shown, along with the label name.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.util.PicUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class MerchantTypeAdapter extends BaseQuickAdapter<StoreInfo.UserLabelBean, BaseViewHolder> {

    public MerchantTypeAdapter() {
        super(R.layout.item_type_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfo.UserLabelBean item) {
        ImageView typeImage = helper.getView(R.id.typeImage);
        TextView name = helper.getView(R.id.tvName);
        if (item == null) {
            name.setVisibility(View.INVISIBLE);
            typeImage.setVisibility(View.INVISIBLE);
            return;
        }

        // Image order: a label URL loads a thumbnail at size 200. Without a URL, an empty label id
        // gets the all-store icon and any other id gets the default type icon.
        if (StringUtils.isNotEmpty(item.getLabel_url())) {
            ManagerImage.load(typeImage.getContext(), PicUtils.getThumbImage(item.getLabel_url(), 200), typeImage);
        } else if (StringUtils.isEmpty(item.getLabel_id())) {
            typeImage.setImageResource(R.mipmap.icon_store_all);
        } else {
            typeImage.setImageResource(R.mipmap.icon_type_def);
        }
        name.setText(item.getLabel_name());
        // Cells are recycled, so a cell hidden for a null item is made visible again here.
        name.setVisibility(View.VISIBLE);
        typeImage.setVisibility(View.VISIBLE);
    }
}
