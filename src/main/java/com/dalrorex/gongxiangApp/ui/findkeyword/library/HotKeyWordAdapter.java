package com.dalrorex.gongxiangApp.ui.findkeyword.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword tags for a FlowTagView: one rounded grey label per item.
 */
public class HotKeyWordAdapter extends BaseAdapter {

    private final Context mContext;
    private List<HotKeyWord> mItems = new ArrayList<>();

    public HotKeyWordAdapter(Context context, List<HotKeyWord> items) {
        mContext = context;
        if (items != null) {
            mItems = items;
        }
    }

    public void setItems(List<HotKeyWord> items) {
        mItems = items == null ? new ArrayList<HotKeyWord>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public HotKeyWord getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = convertView instanceof TextView ? (TextView) convertView : newTag();
        HotKeyWord item = getItem(position);
        tag.setText(item.getName());
        return tag;
    }

    private TextView newTag() {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView tag = new TextView(mContext);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(Color.parseColor("#333333"));
        tag.setSingleLine(true);
        tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setCornerRadius(14 * density);
        tag.setBackground(background);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, (int) (5 * density), (int) (10 * density), (int) (5 * density));
        tag.setLayoutParams(lp);
        return tag;
    }
}
