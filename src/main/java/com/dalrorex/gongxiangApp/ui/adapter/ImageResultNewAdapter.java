/*
 * Thumbnail list adapter that loads each image with rounded corners and marks one position as
 * selected.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class ImageResultNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the selected thumbnail; it defaults to the first.
     */
    private int selectedIndex = 0;

    public ImageResultNewAdapter() {
        super(R.layout.view_copimage);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds every row so that both the old and the new selection update.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.ivImage);
        // Only the row whose adapter position equals selectedIndex is marked selected; every other
        // row is cleared on rebind.
        ivImage.setSelected(selectedIndex == helper.getAdapterPosition());
        ManagerImage.loaderRadius(mContext, ivImage, item, 3);
    }
}
