/*
 * Backs a grid of selectable text labels. Each Item pairs a label with a selected flag, and
 * getView inflates a fresh label view for every position. A tap flips both the Item's flag and the
 * view's selected state. Because the flag lives in the list, the list remains the record of what
 * is chosen whenever views are rebuilt.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as passed in, not copied, so selection toggles write straight into the caller's list
     * and the caller can read the chosen labels back from it.
     */
    private List<Item> mList;

    public GridViewAdapter(Context context, List<Item> list) {
        this.mContext = context;
        this.mList = list;
    }

    public static class Item {
        public String text;
        public boolean selected;

        public Item(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }
    }


    @Override
    public int getCount() {
        // A null list reports zero cells, and getItem and getItemId likewise fall back to null and
        // 0.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return mList != null ? i : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = View.inflate(mContext, R.layout.item_inputmethod_label_layout, null);
        TextView labelTv = itemView.findViewById(R.id.tv_label_item);
        labelTv.setText(mList.get(i).text);
        labelTv.setSelected(mList.get(i).selected);
        // Toggle the label's selection state on click
        itemView.setOnClickListener(v -> {
            // The flag is read from the list at click time rather than captured when the view was
            // built, so repeated taps alternate: false to true, then back to false.
            boolean isSelected = mList.get(i).selected;
            mList.get(i).selected = !isSelected;
            labelTv.setSelected(!isSelected);
        });
        return itemView;
    }
}
