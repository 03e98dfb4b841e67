/*
 * Adapter base that owns the item list. Subclasses supply holder creation and binding, and
 * dispatchClick turns a row position into its item for the listener.
 */
package com.quaderia.base.lib.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, reporting row clicks to an OnClickListener.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mData;
    protected OnClickListener<T> mOnClickListener;

    public BaseAdapter(Context context, List<T> data) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount returns 0 rather than failing; a list
        // that is given is kept as is, not copied.
        mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnClickListener(OnClickListener<T> listener) {
        mOnClickListener = listener;
    }

    protected void dispatchClick(int position) {
        // Positions outside the list, such as -1 for a holder that is no longer bound, are dropped
        // without calling the listener.
        if (mOnClickListener != null && position >= 0 && position < mData.size()) {
            mOnClickListener.onClick(position, mData.get(position));
        }
    }

    public interface OnClickListener<T> {
        void onClick(int position, T item);
    }
}
