/*
 * Draws an image view clipped to the largest circle centred in its bounds.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round image button: an ImageView clipped to a circle.
 */
public class CRoundView extends AppCompatImageView {

    private final Path mPath = new Path();

    public CRoundView(Context context) {
        super(context);
    }

    public CRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so the circle follows size changes. The radius is
        // half the shorter side, so a 200×100 view shows a circle of radius 50 in its centre.
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the clip from reaching any drawing after this view's.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
