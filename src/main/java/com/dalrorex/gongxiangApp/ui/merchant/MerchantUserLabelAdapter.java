/*
 * Lays out store labels in rows, each row item being a list of up to five labels. convert fetches
 * slots 0 to 4 through CommonUtils.getItem and passes each slot, with its image and name views, to
 * setShowInfo, which either fills the cell or hides it. The five container views of the row are
 * registered as child-click targets, so the adapter's child-click listener is told which slot was
 * tapped and can look up the label at that index in the row's list.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.PicUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class MerchantUserLabelAdapter extends BaseQuickAdapter<List<StoreInfo.UserLabelBean>, BaseViewHolder> {
    public MerchantUserLabelAdapter() {
        super(R.layout.item_type_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<StoreInfo.UserLabelBean> item) {
        // When getItem returns null for a slot, setShowInfo hides that cell with INVISIBLE, so a
        // short row keeps its other cells in their places.
        StoreInfo.UserLabelBean type1 = CommonUtils.getItem(item, 0);
        StoreInfo.UserLabelBean type2 = CommonUtils.getItem(item, 1);
        StoreInfo.UserLabelBean type3 = CommonUtils.getItem(item, 2);
        StoreInfo.UserLabelBean type4 = CommonUtils.getItem(item, 3);
        StoreInfo.UserLabelBean type5 = CommonUtils.getItem(item, 4);
        ImageView typeImage1 = helper.getView(R.id.type1);
        ImageView typeImage2 = helper.getView(R.id.type2);
        ImageView typeImage3 = helper.getView(R.id.type3);
        ImageView typeImage4 = helper.getView(R.id.type4);
        ImageView typeImage5 = helper.getView(R.id.type5);
        TextView tvName1 = helper.getView(R.id.name1);
        TextView tvName2 = helper.getView(R.id.name2);
        TextView tvName3 = helper.getView(R.id.name3);
        TextView tvName4 = helper.getView(R.id.name4);
        TextView tvName5 = helper.getView(R.id.name5);

        setShowInfo(type1, tvName1,typeImage1);
        setShowInfo(type2, tvName2,typeImage2);
        setShowInfo(type3, tvName3,typeImage3);
        setShowInfo(type4, tvName4,typeImage4);
        setShowInfo(type5, tvName5,typeImage5);
        // All five containers are registered whether or not their slot holds a label, so a click
        // handler cannot assume the tapped slot has one.
        helper.addOnClickListener(R.id.llType1);
        helper.addOnClickListener(R.id.llType2);
        helper.addOnClickListener(R.id.llType3);
        helper.addOnClickListener(R.id.llType4);
        helper.addOnClickListener(R.id.llType5);
    }

    /**
     * Uses the same image order as MerchantTypeAdapter: a label URL gives a thumbnail at size 200,
     * otherwise an empty label id gives the all-store icon and any other id the default type icon.
     * Visibility is set on both branches because row views are recycled and may arrive hidden or
     * shown from an earlier row.
     */
    private void setShowInfo(StoreInfo.UserLabelBean item, TextView tvName,ImageView typeImage) {
        if (item != null) {
            if (StringUtils.isNotEmpty(item.getLabel_url())) {
                ManagerImage.load(typeImage.getContext(), PicUtils.getThumbImage(item.getLabel_url(), 200), typeImage);
            } else if (StringUtils.isEmpty(item.getLabel_id())) {
                typeImage.setImageResource(R.mipmap.icon_store_all);
            } else {
                typeImage.setImageResource(R.mipmap.icon_type_def);
            }
            tvName.setText(item.getLabel_name());
            tvName.setVisibility(View.VISIBLE);
            typeImage.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.INVISIBLE);
            typeImage.setVisibility(View.INVISIBLE);
        }
    }
}
