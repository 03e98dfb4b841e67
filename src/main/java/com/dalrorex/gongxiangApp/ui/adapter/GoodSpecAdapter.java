/*
 * Builds each spec chip as a TextView in code and styles it in convert() from the entity's
 * selected flag. A selected chip gets red text and a red outline one density pixel wide; otherwise
 * the text is plain and the outline transparent. Every chip registers itself for child clicks, so
 * taps reach the adapter's child click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;

/**
 * Spec chips built in code (id tvGoodSpecItem), the selected one outlined in red; taps go to the
 * child click listener.
 */
public class GoodSpecAdapter extends BaseQuickAdapter<GoodSpecEntity, BaseViewHolder> {

    public GoodSpecAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder() makes the view.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        // The chip carries this id so helper.getView() and addOnClickListener() can find it;
        // findViewById() matches a view's own id.
        chip.setId(R.id.tvGoodSpecItem);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        chip.setLayoutParams(lp);
        return new BaseViewHolder(chip);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodSpecEntity item) {
        TextView chip = helper.getView(R.id.tvGoodSpecItem);
        float density = chip.getResources().getDisplayMetrics().density;
        chip.setText(item.getSpecName());
        chip.setSelected(item.isSelected());
        chip.setTextColor(item.isSelected() ? Color.parseColor("#FF3B30") : Color.parseColor("#333333"));
        // A new drawable on each bind means a recycled chip keeps no outline from its earlier
        // item.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F7F7F7"));
        background.setCornerRadius(4 * density);
        // The stroke width is density truncated to int, so a density of 2.75 gives 2 px.
        background.setStroke((int) density, item.isSelected() ? Color.parseColor("#FF3B30") : Color.TRANSPARENT);
        chip.setBackground(background);
        helper.addOnClickListener(R.id.tvGoodSpecItem);
    }
}
