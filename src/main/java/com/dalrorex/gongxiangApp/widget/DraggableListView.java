/*
 * Records a long-pressed row as the drag position. While it is set, each move into a different row
 * becomes one onChange call, and the drag position then follows to that row. The view changes no
 * data itself: the listener has to reorder the adapter. Lifting or cancelling ends the drag.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * ListView whose rows are reordered by long-pressing one and dragging it; each time the finger
 * crosses into another row, the listener is told to move the item from one position to the other.
 */
public class DraggableListView extends ListView {

    private OnChanageListener mListener;
    /**
     * INVALID_POSITION means no drag is in progress. A long press sets this field and lifting or
     * cancelling clears it.
     */
    private int mDragPosition = INVALID_POSITION;

    public interface OnChanageListener {
        void onChange(int from, int to);
    }

    public DraggableListView(Context context) {
        this(context, null);
    }

    public DraggableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Any row can start a drag. Returning true marks the long press as handled.
                mDragPosition = position;
                // Shows the picked row as pressed, as feedback that a drag has begun.
                view.setPressed(true);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChanageListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (position != INVALID_POSITION && position != mDragPosition) {
                        if (mListener != null) {
                            // from is the row last reported and to is the row under the finger.
                            // Moving slowly from row 1 to row 3 gives onChange(1, 2) and then
                            // onChange(2, 3).
                            mListener.onChange(mDragPosition, position);
                        }
                        // The position is updated even without a listener, so later calls stay
                        // relative to the row under the finger.
                        mDragPosition = position;
                    }
                    // Consuming moves during a drag keeps ListView's own handling from scrolling
                    // the list under the finger.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragPosition = INVALID_POSITION;
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
