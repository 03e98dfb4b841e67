/*
 * Lets the user drag the first child right from the left edge with ViewDragHelper; on release the
 * child either settles back or slides fully off and the host activity finishes. While enabled,
 * touch interception and handling both feed the helper, and computeScroll drives the settle
 * animation frame by frame. mFinishing marks a slide-out in progress, so the activity is finished
 * once the child reaches the right edge.
 */
package com.dalrorex.gongxiangApp.widget.swipe;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame whose content can be dragged right from the left edge; released past a third of the
 * width, it slides out and finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private boolean mEnable = true;
    /**
     * Set while a slide-out is under way; cleared once computeScroll calls finishActivity.
     */
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Drags start only while enabled and when the touch began at the left edge.
                return mEnable && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the content between its resting spot and fully off the right side; the
                // vertical position stays at 0 through the callback default.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper start a drag even over clickable children.
                return getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Closes past a third of the width, or on a fast right fling (xvel in pixels per
                // second). Example: a width of 1080 closes past 360.
                boolean close = child.getLeft() > getWidth() / 3 || xvel > 1000;
                mFinishing = close;
                mDragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
                // Starts the frames that computeScroll continues.
                invalidate();
            }
        });
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void scrollToFinishActivity() {
        if (getChildCount() == 0) {
            finishActivity();
            return;
        }
        mFinishing = true;
        View content = getChildAt(0);
        // Slides the first child off to the right; computeScroll finishes the activity when it
        // arrives.
        mDragHelper.smoothSlideViewTo(content, getWidth(), 0);
        invalidate();
    }

    private void finishActivity() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.finish();
            // The content has already slid away, so the default exit transition is turned off.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) return super.onTouchEvent(event);
        mDragHelper.processTouchEvent(event);
        // Consumes the gesture so the helper keeps receiving its move and up events.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps animating while the helper settles; once it stops with the content off-screen
        // during a finish, the flag is cleared first so finishing happens once.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (mFinishing && getChildCount() > 0 && getChildAt(0).getLeft() >= getWidth()) {
            mFinishing = false;
            finishActivity();
        }
    }
}
