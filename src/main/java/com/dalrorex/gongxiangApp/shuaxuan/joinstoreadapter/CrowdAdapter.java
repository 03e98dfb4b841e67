/*
 * Shows crowd entries in a list widget, one row per entry with the entry's name and a divider
 * line. Each row is inflated once and then reused through a holder kept in the view's tag. The
 * divider is hidden only on the final row.
 */
package com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;

import java.util.List;

public class CrowdAdapter extends BaseAdapter{
    /**
     * The list is held by reference. getCount and getView read it directly each time, so changes
     * to it show up on the next redraw.
     */
    private List<TypeArraysMerchart.CrowdBean> mCrowds;
    private Context context;
    public CrowdAdapter(Context context, List<TypeArraysMerchart.CrowdBean> crowds){
        this.context = context;
        mCrowds = crowds;
    }
    @Override
    public int getCount() {
        return mCrowds.size();
    }

    @Override
    public Object getItem(int position) {
        return mCrowds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The layout is then inflated and
        // its two child views are looked up once and kept in the tag, so later reuses skip the
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_crowd,
                    parent, false);
            TextView name_crowd = (TextView) convertView.findViewById(R.id.crowd_name);
            View divider = convertView.findViewById(R.id.v_divider);
            holder.v_divider = divider;
            holder.tvName = name_crowd;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mCrowds.get(position).getName());
        // Visibility is set in both branches because a recycled row may come from another
        // position. With five entries, only position 4 hides its divider.
        if(position==mCrowds.size()-1){
            holder.v_divider.setVisibility(View.GONE);
        } else {
            holder.v_divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    class ViewHolder {
        public View v_divider;
        public TextView tvName;
    }
}
