/*
 * Holds the list that a VerticalBannerView shows. The subclass creates an item view in getView()
 * and fills it with one entry in setItem(). setData() replaces the list and tells the registered
 * listener, so the banner can rebuild.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.View;

import com.dalrorex.gongxiangApp.widget.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source of a VerticalBannerView: makes an item view and fills it with one entry.
 */
public abstract class BaseBannerAdapter<T> {

    private List<T> mDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public BaseBannerAdapter(List<T> datas) {
        // Unlike setData(), the constructor does not notify, since no listener can be set yet.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        // Only one listener is kept; setting a new one replaces the old.
        mOnDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
