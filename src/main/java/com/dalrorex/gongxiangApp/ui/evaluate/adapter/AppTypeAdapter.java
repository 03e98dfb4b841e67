/*
 * Binds each TypeArrayMerchart to a type-name label and marks as selected the row whose adapter
 * position equals the stored index.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

public class AppTypeAdapter extends BaseQuickAdapter<TypeArrayMerchart, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until setSelectPos is called.
     */
    private int selectPos = 0;

    public AppTypeAdapter() {
        super(R.layout.layout_type_app);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Every row is rebound, so the old label loses its selected state and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeArrayMerchart item) {
        TextView textView = helper.getView(R.id.tvTypeName);
        textView.setText(item.getTypeName());
        textView.setSelected(selectPos == helper.getAdapterPosition());
    }
}
