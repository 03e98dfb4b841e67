/*
 * Turns each StoreTag into a text label in a flow layout that shows its getShowName value. Tapping
 * any label opens DialogUtil's label dialog with the adapter's whole mTagDatas list, not just the
 * tapped tag.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.StoreTag;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagAdapter;

import java.util.List;

public class StoreTagAdapter extends TagAdapter<StoreTag> {
    public StoreTagAdapter(List<StoreTag> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreTag item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_tag, parent, false);
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        tvLabel.setText(item.getShowName());
        tvLabel.setOnClickListener(v -> {
            DialogUtil.showLabelDialog(v.getContext(), mTagDatas);
        });
        return view;
    }
}
