package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean mScrollAllowed = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollAllowed(boolean scrollAllowed) {
        mScrollAllowed = scrollAllowed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollAllowed && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollAllowed && super.onTouchEvent(ev);
    }
}
