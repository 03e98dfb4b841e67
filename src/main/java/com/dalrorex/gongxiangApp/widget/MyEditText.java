/*
 * Takes the touch stream away from its parent while its text can scroll vertically, so a drag
 * scrolls the text instead of the view around it.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Multi-line EditText that keeps its own vertical scrolling inside a scrolling parent.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Applies only when the text overflows in either direction. The parent is blocked from
        // intercepting for down and move events and released on up or cancel, so it gets the next
        // gesture back.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
