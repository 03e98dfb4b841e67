/*
 * Grows to show every row and lets cells be reordered by dragging. A long press on a cell that the
 * DragAdapter marks as draggable records that position and stops the parent from intercepting
 * touches. Each move onto another draggable cell asks the adapter to move its data and refresh.
 * Lifting or cancelling ends the drag. With an adapter that is not a DragAdapter, or with drag
 * model DRAG_OFF, it behaves as an ordinary expanded grid.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dalrorex.gongxiangApp.base.DragAdapter;

/**
 * Grid shown in full (no own scrolling) whose cells are reordered by dragging. Drag model 0
 * turns dragging off; any other model starts a drag on long press. Each time the finger crosses
 * into another draggable cell the DragAdapter moves its data.
 */
public class DragSortGridView extends GridView {

    public static final int DRAG_OFF = 0;
    public static final int DRAG_BY_LONG_PRESS = 1;

    /**
     * Only DRAG_OFF is checked, so any other value acts like long-press dragging.
     */
    private int mDragModel = DRAG_BY_LONG_PRESS;
    /**
     * Holds the position of the cell being dragged, or INVALID_POSITION when no drag is active.
     * onTouchEvent takes over the touch only while this is set.
     */
    private int mDragPosition = INVALID_POSITION;
    private DragAdapter mDragAdapter;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mDragModel == DRAG_OFF || mDragAdapter == null || !mDragAdapter.isDragable(position)) {
                    // Returning false leaves the long press unhandled, and no drag starts.
                    return false;
                }
                mDragPosition = position;
                // Without this, a scrolling parent could take the move events and the drag would
                // never receive them.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
    }

    public void setDragModel(int dragModel) {
        mDragModel = dragModel;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter clears the field, which turns dragging off through the null check in
        // the long-press listener.
        mDragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height makes the grid measure all its rows, so it takes its full
        // height and does not scroll on its own.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (position != INVALID_POSITION && position != mDragPosition && mDragAdapter.isDragable(position)) {
                        // The new position is passed before the old one. Dragging the cell at 2
                        // onto 5 calls onDataModelMove(5, 2), and mDragPosition then becomes 5, so
                        // the next crossing starts from there.
                        mDragAdapter.onDataModelMove(position, mDragPosition);
                        mDragAdapter.notifyDataSetChanged();
                        mDragPosition = position;
                    }
                    // Move events are consumed during a drag and never reach GridView's own
                    // handling.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragPosition = INVALID_POSITION;
                    // Gives interception back so the parent can scroll again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
