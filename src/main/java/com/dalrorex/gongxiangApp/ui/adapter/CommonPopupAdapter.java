/*
 * Backs a popup list with two parallel arrays. The row count and text come from the names, and the
 * icon at the same index goes at the left of the row. Rows whose index has no icon are shown
 * without one.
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

/**
 * Popup menu rows: icon at the left of each name; names and icons are parallel arrays.
 */
public class CommonPopupAdapter extends BaseAdapter {

    private final Context mContext;
    private String[] mNames = new String[0];
    private int[] mIcons = new int[0];

    public CommonPopupAdapter(Context context) {
        mContext = context;
    }

    public void setData(String[] names, int[] icons) {
        // Null arrays become empty ones, so a null names array yields zero rows.
        mNames = names == null ? new String[0] : names;
        mIcons = icons == null ? new int[0] : icons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNames.length;
    }

    @Override
    public String getItem(int position) {
        return mNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            row = new TextView(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.parseColor("#333333"));
            int padding = (int) (12 * density);
            // Right padding is twice the others: at density 3 it is 36 px on three sides and 72 px
            // on the right.
            row.setPadding(padding, padding, padding * 2, padding);
            row.setCompoundDrawablePadding((int) (8 * density));
        }
        row.setText(mNames[position]);
        // The icons array may be shorter than names, and 0 asks for no drawable. Setting the icon
        // on every bind also clears an icon left on a recycled row.
        int icon = position < mIcons.length ? mIcons[position] : 0;
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }
}
