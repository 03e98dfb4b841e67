/*
 * Base class for tag adapters. It holds the item list, reuses recycled TextViews or builds new
 * styled tags, and asks the subclass for each item's text through label(). setItems() swaps the
 * list and refreshes, and row ids are positions.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword tags for a FlowTagView: one rounded grey label per item, the text given by label().
 */
public abstract class KeywordTagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private List<T> mItems = new ArrayList<>();

    protected KeywordTagAdapter(Context context, List<T> items) {
        mContext = context;
        // A null list keeps the empty default, so getCount() is 0.
        if (items != null) {
            mItems = items;
        }
    }

    protected abstract CharSequence label(T item);

    public void setItems(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled TextView is reused; the style is set once in newTag(), and only the text
        // changes on each bind.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : newTag();
        T item = getItem(position);
        tag.setText(label(item));
        return tag;
    }

    private TextView newTag() {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView tag = new TextView(mContext);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(Color.parseColor("#333333"));
        tag.setSingleLine(true);
        tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        // Each tag gets its own drawable with a 14 dp corner radius, which is 28 px at density 2.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(14 * density);
        tag.setBackground(background);
        // MarginLayoutParams carry the 5 dp top and bottom gaps and the 10 dp right gap; plain
        // LayoutParams have no margins.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, (int) (5 * density), (int) (10 * density), (int) (5 * density));
        tag.setLayoutParams(lp);
        return tag;
    }
}
