/*
 * Makes RecyclerView smooth scrolls use a fixed time per pixel, set here, instead of
 * LinearSmoothScroller's own speed. setSlideDamping tunes that value, and smoothScrollToPosition
 * builds a scroller that returns it.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * LinearLayoutManager whose smooth scrolls run at a slow, adjustable speed; a higher damping
 * means more milliseconds per inch.
 */
public class AutoSlideLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per pixel scrolled; at 0.03 a 1000-pixel scroll takes about 30 ms.
     */
    private float mMillisPerPixel = 0.03f;

    public AutoSlideLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * density divided by densityDpi is always 1/160, so the result is damping/160 ms per pixel on
     * any screen; damping 16 gives 0.1 ms per pixel.
     */
    public void setSlideDamping(Context context, float damping) {
        mMillisPerPixel = context.getResources().getDisplayMetrics().density * damping
                / context.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return mMillisPerPixel;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
