/*
 * Feeds a list of strings to an AdapterView, one centred TextView row per string, with each row id
 * equal to its position. setDatas() swaps the list and triggers a refresh.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Centred text rows for a choice dialog.
 */
public class AlertAdapter extends BaseAdapter {

    private final Context mContext;
    private List<String> mDatas = new ArrayList<>();

    public AlertAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<String> datas) {
        // A null list becomes an empty one, so getCount() never meets null.
        mDatas = datas == null ? new ArrayList<String>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled TextView is reused; any other view is ignored and a new row is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            // This is 14 dp in pixels: at density 2 the padding is 28 px.
            int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            row = new TextView(mContext);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(Color.parseColor("#333333"));
            row.setPadding(padding, padding, padding, padding);
        }
        row.setText(getItem(position));
        return row;
    }
}
