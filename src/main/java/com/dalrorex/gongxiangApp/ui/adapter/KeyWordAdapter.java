/*
 * Builds each keyword chip as a single-line TextView in code. On every bind it sets the chip's
 * name and a fresh rounded background. A selected keyword gets white text on a filled highlight
 * colour; others get dark text on a light fill.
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
import com.dalrorex.gongxiangApp.ui.entity.VoiceKeyWord;

import java.util.List;

/**
 * Row of keyword chips built in code (the layout id passed in is not used); a selected keyword
 * is drawn highlighted.
 */
public class KeyWordAdapter extends BaseQuickAdapter<VoiceKeyWord, BaseViewHolder> {

    public KeyWordAdapter(int layoutResId, List<VoiceKeyWord> data) {
        // The layout id goes to the superclass, but onCreateDefViewHolder() replaces inflation,
        // and the list passed in becomes the adapter's data.
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setSingleLine(true);
        chip.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        chip.setLayoutParams(lp);
        return new BaseViewHolder(chip);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceKeyWord item) {
        // The holder's item view is the chip itself, so it is cast directly rather than looked up
        // by id.
        TextView chip = (TextView) helper.itemView;
        // getIsselect() returns a Boolean; null counts as not selected, and checking for null
        // first avoids unboxing null.
        boolean selected = item.getIsselect() != null && item.getIsselect();
        chip.setText(item.getName());
        chip.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(selected ? Color.parseColor("#FF5A5F") : Color.parseColor("#F2F2F2"));
        background.setCornerRadius(12 * chip.getResources().getDisplayMetrics().density);
        chip.setBackground(background);
    }
}
