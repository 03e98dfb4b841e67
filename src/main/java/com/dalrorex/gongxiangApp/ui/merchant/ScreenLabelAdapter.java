/*
 * Supplies one inflated tag view per ScreenStoreVo to a FlowLayout. Each tag shows the item's
 * description, styled red on the pressed background when its select flag is set and in the main
 * text colour on the normal background otherwise.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ScreenStoreVo;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagAdapter;

import java.util.List;

public class ScreenLabelAdapter extends TagAdapter<ScreenStoreVo> {

    private Context context;

    public ScreenLabelAdapter(Context context, List<ScreenStoreVo> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ScreenStoreVo s) {
        // Inflated with attachToRoot false, so the returned view is the item's own root rather
        // than parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_item, parent, false);
        TextView tvScreen = (TextView) view.findViewById(R.id.tv_screen_item);
        tvScreen.setText(s.description);
        // The colour-state list is always replaced by one of the plain colours set below, so the
        // shown colour follows s.select at the time the view is built.
        tvScreen.setTextColor(context.getResources().getColorStateList(R.color.selector_screen_label));
        tvScreen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        if (s.select) {
            tvScreen.setTextColor(context.getResources().getColor(R.color.red));
            tvScreen.setBackgroundResource(R.drawable.screen_tab_pressed_label);
        } else {
            tvScreen.setTextColor(context.getResources().getColor(R.color.textMain));
            tvScreen.setBackgroundResource(R.drawable.screen_tab_normal_label);
        }

        return view;
    }
}
