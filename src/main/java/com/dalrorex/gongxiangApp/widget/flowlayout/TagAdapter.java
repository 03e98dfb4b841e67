/*
 * Holds a list of tag items and builds one view per item on request. notifyDataChanged forwards to
 * the single registered listener, which TagFlowLayout sets to itself so that it can rebuild its
 * children.
 */
package com.dalrorex.gongxiangApp.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout; notifyDataChanged() rebuilds them.
 */
public abstract class TagAdapter<T> {

    protected List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one; a non-null list is kept as given, so edits to it show
        // up after notifyDataChanged.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new list, so later writes to the array are not seen.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
