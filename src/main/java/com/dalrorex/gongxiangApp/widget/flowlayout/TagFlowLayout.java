/*
 * Builds one child view per adapter item and tracks the selected positions, toggling a tag's
 * selected state on tap within the limit held in mSelectedMax. setAdapter registers this layout as
 * the adapter's change listener. Each data change or new adapter clears the selection and rebuilds
 * the children. Child index equals adapter position, and doSelect relies on this to find the
 * previously selected view.
 */
package com.dalrorex.gongxiangApp.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. A tap selects or deselects the tag (at most
 * maxSelectCount selected; -1 means no limit) and is reported to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * Insertion order is kept, so getSelectedList reports positions in the order they were picked.
     */
    private final Set<Integer> mSelectedPositions = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedPositions.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // Shrinking the limit below the current count drops the whole selection; a negative count
        // means no limit and keeps the selection.
        if (mSelectedPositions.size() > count && count >= 0) {
            mSelectedPositions.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so changing it does not affect the layout.
        return new LinkedHashSet<>(mSelectedPositions);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            // Keeps the tag's own selected state from being replaced by this layout's state.
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setSelected(mSelectedPositions.contains(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener sees the new
                    // state.
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(View child, int position) {
        // Tapping a selected tag deselects it whatever the limit. Example with limit 2 and {0, 3}:
        // tapping 3 leaves {0}, while tapping 5 is ignored by the full-limit check.
        if (mSelectedPositions.contains(position)) {
            mSelectedPositions.remove(position);
            child.setSelected(false);
            return;
        }
        // A limit of 0 blocks any new selection.
        if (mSelectedMax == 0) {
            return;
        }
        // With a limit of 1, a new tap moves the selection: the old view is found by using its
        // position as a child index, and it is cleared.
        if (mSelectedMax == 1 && mSelectedPositions.size() == 1) {
            Integer pre = mSelectedPositions.iterator().next();
            View preView = getChildAt(pre);
            if (preView != null) preView.setSelected(false);
            mSelectedPositions.clear();
        } else if (mSelectedMax > 0 && mSelectedPositions.size() >= mSelectedMax) {
            return;
        }
        mSelectedPositions.add(position);
        child.setSelected(true);
    }

    @Override
    public void onChanged() {
        // Positions may no longer match the data, so the selection is dropped before the views are
        // rebuilt.
        mSelectedPositions.clear();
        changeAdapter();
    }
}
