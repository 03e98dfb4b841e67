/*
 * A ScrollView whose touch scrolling can be switched off. While isNonScroll is true, touch events
 * are refused, so the user cannot drag it.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.dalrorex.gongxiangApp.util.LoggerUtils;

public class NonScrollScrollView extends ScrollView {
    public NonScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts true, so touch scrolling is blocked until setNonScroll(false) is called.
     */
    boolean isNonScroll = true;

    public void setNonScroll(boolean nonScroll) {
        isNonScroll = nonScroll;
    }

    public NonScrollScrollView(Context context) {
        this(context,null);
    }

    public NonScrollScrollView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isNonScroll) {
            LoggerUtils.i("禁止滑动~");
            // Returning false means the view does not consume the touch, so the superclass's drag
            // handling never runs.
            return false;
        }

        return super.onTouchEvent(ev);
    }
}
