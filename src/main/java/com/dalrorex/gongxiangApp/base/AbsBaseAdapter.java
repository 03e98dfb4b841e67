/*
 * Backs a ListView with a list of items and one row layout. getView inflates a row only when no
 * recycled view is offered, keeps a ViewHolder in the row's tag, and hands holder, item and
 * position to the subclass's bindDatas. getDatas returns the live list, so changes made through it
 * need notifyDataSetChanged.
 */
package com.dalrorex.gongxiangApp.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over one row layout; subclasses fill a row in bindDatas.
 */
public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    private final int layoutId;
    private List<T> datas = new ArrayList<>();

    public AbsBaseAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        // A null list is replaced with an empty one, so getCount returns 0 instead of failing.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows already carry their holder in the tag; only new rows are inflated, without
        // attaching them to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindDatas(holder, getItem(position), position);
        return convertView;
    }

    public abstract void bindDatas(ViewHolder holder, T data, int position);

    public class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Caches each lookup by id, so findViewById runs once per id per row. An id that is not
         * found caches null and is searched again on the next call.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
