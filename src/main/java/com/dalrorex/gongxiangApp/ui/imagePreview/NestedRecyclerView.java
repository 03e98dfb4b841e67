/*
 * NestedRecyclerView claims each gesture from its parent on ACTION_DOWN. On every move it compares
 * the drag direction with whether the list can still scroll that way. If it can, the parent stays
 * blocked; if not, the parent may intercept. All events still reach the normal RecyclerView
 * dispatch.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Vertical RecyclerView that keeps the gesture while it can still scroll in the drag direction and
 * hands it to its parent at either end.
 */
public class NestedRecyclerView extends RecyclerView {

    /**
     * Y of the previous down or move event, so the direction is judged step by step.
     */
    private float mLastY;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                // For example, dragging down (dy > 0) at the top makes canScrollVertically(-1)
                // false, so the parent may take over. The same holds for dragging up at the
                // bottom.
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                mLastY = ev.getY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
