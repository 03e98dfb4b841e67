// Stand-in for SwipeBackHelper (3.x): the swipe settings of one activity, and the layer that does the swipe. A drag
// starting within the edge percent of the left edge moves the window content right; released past the close percent
// (or flung right) it slides out and the activity finishes. With relate on, the previous page moves along with it.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackPage {

    private final Activity mActivity;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private SwipeLayer mLayer;
    private boolean mEnable = true;
    private float mEdgePercent = 0.1f;
    private float mSensitivity = 0.5f;
    private int mScrimColor = 0x99000000;
    private float mClosePercent = 0.3f;
    private boolean mRelateEnable;
    private int mRelateOffset = 500;
    private boolean mDisallowIntercept;

    SwipeBackPage(Activity activity) {
        mActivity = activity;
    }

    Activity getActivity() {
        return mActivity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float percent) {
        mEdgePercent = percent;
        return this;
    }

    /** 0..1: the higher, the slower a fling may be and still close the page. */
    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        mSensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setScrimColor(int color) {
        mScrimColor = color;
        return this;
    }

    public SwipeBackPage setClosePercent(float percent) {
        mClosePercent = percent;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        mRelateEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        mRelateOffset = offset;
        return this;
    }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        mDisallowIntercept = disallow;
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Puts the swipe layer between the window's decor view and its content (once). */
    void install() {
        if (mLayer != null || mActivity.getWindow() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mLayer = new SwipeLayer(mActivity, content);
        decor.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Moves this page's content by the relate offset while the page above it is swiped (0 = at rest). */
    void relateMove(float coveredPercent) {
        if (mLayer != null) {
            mLayer.mContent.setTranslationX(-mRelateOffset * coveredPercent);
        }
    }

    private class SwipeLayer extends FrameLayout {
        private final View mContent;
        private final int mTouchSlop;
        private final int mMinFling;
        private VelocityTracker mVelocity;
        private float mDownX;
        private float mDownY;
        private boolean mEdgeDown;
        private boolean mDragging;

        SwipeLayer(Context context, View content) {
            super(context);
            mContent = content;
            addView(content);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
            setWillNotDraw(false);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!mEnable || mDisallowIntercept) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDragging = false;
                    mEdgeDown = mDownX <= getWidth() * mEdgePercent;
                    if (mEdgeDown) {
                        for (SwipeListener l : mListeners) {
                            l.onEdgeTouch();
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    if (mEdgeDown && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                        mDragging = true;
                    }
                    break;
                default:
                    break;
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mEdgeDown || !mEnable) {
                return false;
            }
            if (mVelocity == null) {
                mVelocity = VelocityTracker.obtain();
            }
            mVelocity.addMovement(ev);
            float dx = Math.max(0, ev.getX() - mDownX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mDragging = true;
                    moveTo(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mVelocity.computeCurrentVelocity(1000);
                    float vx = mVelocity.getXVelocity();
                    mVelocity.recycle();
                    mVelocity = null;
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP && mDragging
                            && (dx >= getWidth() * mClosePercent || vx > mMinFling / Math.max(mSensitivity, 0.01f));
                    mDragging = false;
                    mEdgeDown = false;
                    if (close) {
                        for (SwipeListener l : mListeners) {
                            l.onScrollToClose();
                        }
                        // The content jumps to the right edge at once and the activity finishes
                        // straight away, whereas the library animates the page sliding out and
                        // finishes only once it is off screen.
                        moveTo(getWidth());
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, 0);
                    } else {
                        // The content jumps back to rest, where the library animates it back to
                        // the left edge.
                        moveTo(0);
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void moveTo(float x) {
            mContent.setTranslationX(x);
            float percent = getWidth() == 0 ? 0 : x / getWidth();
            for (SwipeListener l : mListeners) {
                l.onScroll(percent, (int) x);
            }
            if (mRelateEnable) {
                SwipeBackPage previous = SwipeBackHelper.getPreviousPage(SwipeBackPage.this);
                if (previous != null) {
                    previous.relateMove(x == 0 ? 0 : 1 - percent);
                }
            }
            invalidate();
        }

        /**
         * Only the scrim to the left of the content is drawn; the library also draws a shadow
         * along the content's left edge.
         */
        @Override
        protected void dispatchDraw(Canvas canvas) {
            float left = mContent.getTranslationX();
            if (left > 0 && Color.alpha(mScrimColor) > 0) {
                float percent = left / getWidth();
                int alpha = (int) (Color.alpha(mScrimColor) * (1 - percent));
                canvas.save();
                canvas.clipRect(0, 0, left, getHeight());
                canvas.drawColor((alpha << 24) | (mScrimColor & 0x00FFFFFF));
                canvas.restore();
            }
            super.dispatchDraw(canvas);
        }
    }
}
