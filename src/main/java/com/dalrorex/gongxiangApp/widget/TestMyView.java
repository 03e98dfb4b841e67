/*
 * Draws a red 4-pixel outline box over its area while the flag is on; the flag and the four edges
 * are set separately and read only in onDraw.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Test view: while the sign flag is set it draws a box at the last seat given.
 */
public class TestMyView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean sign;
    private int left, top, right, bottom;

    public TestMyView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(4);
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    /**
     * Neither this setter nor setSign calls invalidate, so a new seat or flag shows only at the
     * view's next redraw.
     */
    public void setSeat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sign) {
            // Min and max put the edges in order, so a seat given as (300, 200, 100, 50) draws the
            // same box as (100, 50, 300, 200).
            canvas.drawRect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), mPaint);
        }
    }
}
