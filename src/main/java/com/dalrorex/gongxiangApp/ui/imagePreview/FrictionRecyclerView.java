/*
 * A RecyclerView that stores a friction value, 0.5 by default and changeable through setFriction.
 * It passes every touch event on to RecyclerView's own handling.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FrictionRecyclerView extends RecyclerView {

    private static final float DEFAULT_FRICTION = 0.5f;

    private float friction = DEFAULT_FRICTION;

    public FrictionRecyclerView(Context context) {
        super(context);
    }

    public FrictionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFriction(float friction) {
        this.friction = friction;
    }

    private float getScale(){
        return friction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getScale();
        return super.onTouchEvent(event);
    }
}
