/*
 * Wraps an inflated dialog view and caches findViewById results by id in a SparseArray, so
 * repeated setText or click-listener calls on the same id look the view up once.
 */
package com.dalrorex.gongxiangApp.util.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a dialog layout.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found is searched again on each call, because a cached null reads as
        // not cached.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, CharSequence text) {
        // Throws if the id is not found or the view is not a TextView.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }
}
