/*
 * Vertical ticker that keeps two rows from the adapter stacked but measures to the height of one,
 * so only the upper row shows. Once started, a runnable that reposts itself every four seconds
 * slides both rows up by one row height over 600 ms. When the slide ends, the row that left is
 * filled with the entry after the newly shown one and moved back below. Any data change rebuilds
 * both rows from entry 0, and detaching from the window stops the timer.
 */
package com.dalrorex.gongxiangApp.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.ui.adapter.BaseBannerAdapter;

/**
 * Shows one adapter entry at a time and scrolls the next one in from below every few seconds.
 */
public class VerticalBannerView extends LinearLayout implements BaseBannerAdapter.OnDataChangedListener {

    private static final int GAP = 4000;
    private static final int ANIM_DURATION = 600;

    private BaseBannerAdapter mAdapter;
    private View mFirstView;
    private View mSecondView;
    /**
     * Index of the entry shown in the visible top row.
     */
    private int mPosition;
    /**
     * Guards start so the runnable is never posted twice.
     */
    private boolean isStarted;

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BaseBannerAdapter adapter) {
        mAdapter = adapter;
        // The banner registers as the adapter's listener, so data changes rebuild the rows through
        // onChanged.
        mAdapter.setOnDataChangedListener(this);
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private void setupViews() {
        removeAllViews();
        mFirstView = null;
        mSecondView = null;
        mPosition = 0;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mFirstView = mAdapter.getView(this);
        mSecondView = mAdapter.getView(this);
        mAdapter.setItem(mFirstView, mAdapter.getItem(0));
        // With a single entry both rows show entry 0, and start refuses to run the timer.
        mAdapter.setItem(mSecondView, mAdapter.getItem(mAdapter.getCount() > 1 ? 1 : 0));
        addView(mFirstView);
        addView(mSecondView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mFirstView != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Only one row is visible at a time.
            setMeasuredDimension(getMeasuredWidth(), mFirstView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    public void onChanged() {
        setupViews();
    }

    public void start() {
        if (!isStarted && mAdapter != null && mAdapter.getCount() > 1) {
            isStarted = true;
            postDelayed(mRunnable, GAP);
        }
    }

    public void stop() {
        removeCallbacks(mRunnable);
        isStarted = false;
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            performSwitch();
            // Reposts itself after each switch, so switching goes on until stop removes it.
            postDelayed(this, GAP);
        }
    };

    @SuppressWarnings("unchecked")
    private void performSwitch() {
        if (mFirstView == null || mSecondView == null) {
            return;
        }
        // The slide distance is the top row's current height, so the second row ends exactly where
        // the first began.
        int height = mFirstView.getHeight();
        ObjectAnimator first = ObjectAnimator.ofFloat(mFirstView, "translationY", 0, -height);
        ObjectAnimator second = ObjectAnimator.ofFloat(mSecondView, "translationY", 0, -height);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        set.setDuration(ANIM_DURATION);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // A count of zero would make the modulo below divide by zero, so nothing is
                // rotated.
                if (mFirstView == null || mSecondView == null || mAdapter.getCount() == 0) {
                    return;
                }
                // Translations are reset before the rows are reordered, so the new top row appears
                // in place without a jump.
                mFirstView.setTranslationY(0);
                mSecondView.setTranslationY(0);
                View removed = getChildAt(0);
                // Example with three entries: from position 0 (rows show 0 and 1) the position
                // advances to 1 and the row that scrolled out is filled with entry 2; the next
                // switch gives position 2 and refills it with entry 0.
                mPosition = (mPosition + 1) % mAdapter.getCount();
                mAdapter.setItem(removed, mAdapter.getItem((mPosition + 1) % mAdapter.getCount()));
                removeViewAt(0);
                addView(removed, 1);
                mFirstView = getChildAt(0);
                mSecondView = getChildAt(1);
            }
        });
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
