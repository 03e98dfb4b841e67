/*
 * Supplies suggestion rows for an auto-complete text field, each row showing a string with a label
 * of either keyword search or ID search. The platform asks getFilter for an ArrayFilter, whose
 * performFiltering runs off the UI thread and whose publishResults then refreshes or invalidates
 * the list on the UI thread.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends AbsBaseAdapter<String> implements Filterable {

    private ArrayFilter filter;

    public AutoCompleteAdapter(Context context) {
        super(context, R.layout.item_auto_complete_item);
    }

    @Override
    public void bindDatas(ViewHolder holder, String bean, int position) {
        TextView name = (TextView) holder.getView(R.id.tv_name);
        TextView type = (TextView) holder.getView(R.id.tv_name1);
        // The row at position 1 is labelled keyword search and every other position ID search, so
        // a two-row list reads ID first and keyword second.
        if (position == 1) {
            type.setText("关键字搜索");
        } else {
            type.setText("ID搜索");
        }
        name.setText(bean);
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused, so repeated calls from the text view
        // return the same instance.
        if (filter == null) {
            filter = new ArrayFilter();
        }
        return filter;
    }

    //本地自定义文本过滤、搜索
    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // A null or empty prefix leaves results at count 0, which publishResults turns into an
            // invalidation.
            if (prefix != null && prefix.length() != 0) {
                // Only a prefix that CommonUtils.isNUm accepts produces results: two copies of the
                // typed text, so typing 123 gives [123, 123] with count 2.
                if (CommonUtils.isNUm(prefix.toString().toLowerCase())) {//判断是不是数字
                    List<String> list = new ArrayList<>();
                    list.add(prefix.toString());
                    list.add(prefix.toString());
                    results.values = list;
                    results.count = list.size();
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A positive count redraws the rows; a count of zero marks the data set invalid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
