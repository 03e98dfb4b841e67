/*
 * FlowTagView keeps its children in step with one ListAdapter. setAdapter moves the data-set
 * observer from the old adapter to the new one and then rebuilds, and later change notifications
 * rebuild again through reloadData. Each rebuild drops every child and creates a fresh view per
 * position. The click listener is read at tap time, so setItemClickListener may be called before
 * or after setAdapter.
 */
package com.dalrorex.gongxiangApp.ui.findkeyword.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;

/**
 * Flow of tag views taken from a list adapter; rebuilt when the adapter's data changes and
 * reporting the tapped position.
 */
public class FlowTagView extends FlowLayout {

    private ListAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * Both change and invalidation lead to a full rebuild; the view holds no partial or
     * incremental state.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    public FlowTagView(Context context) {
        super(context);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The old adapter is unregistered first, so its later changes no longer rebuild this view.
     * Passing null clears all tags and leaves no observer registered.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The loop index is copied into a final local because the anonymous listener captures
            // it; each tag reports its own position.
            final int position = i;
            // convertView is always null, so no view is recycled between rebuilds.
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }
}
