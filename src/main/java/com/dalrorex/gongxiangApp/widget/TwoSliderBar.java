/*
 * Abstract range picker: a grey track with a red segment between two round thumbs, each resting on
 * a whole slice from 0 to the slice count set by the subclass. Touch down picks the thumb to drag.
 * Each move snaps the finger's x to the nearest slice, clamps it so the lower thumb never passes
 * the upper, redraws and reports both slices to onRange. Up or cancel ends the drag. The protected
 * setters apply the same clamping from code but never call onRange.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar with two sliders on a 0-slices scale; dragging either reports (min, max) to onRange().
 */
public abstract class TwoSliderBar extends View {

    private final int mSlices;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private int mMinSlice = 0;
    private int mMaxSlice;
    /**
     * -1 while no drag is active, 0 for the lower thumb and 1 for the upper.
     */
    private int mDragging = -1;

    protected TwoSliderBar(Context context, AttributeSet attrs, int slices) {
        super(context, attrs);
        mSlices = slices;
        mMaxSlice = slices;
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(3 * density);
        mRangePaint.setColor(Color.RED);
        mRangePaint.setStrokeWidth(3 * density);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * density, 0, density, Color.GRAY);
        // The thumb shadow from setShadowLayer needs a software layer, since hardware rendering on
        // older Android versions draws shadows only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Called while a slider is dragged, with both sliders' slices. */
    protected abstract void onRange(int minSlice, int maxSlice);

    protected void setMinSlice(int slice) {
        mMinSlice = Math.max(0, Math.min(slice, mMaxSlice));
        invalidate();
    }

    protected void setMaxSlice(int slice) {
        mMaxSlice = Math.min(mSlices, Math.max(slice, mMinSlice));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a full thumb diameter plus vertical padding and 4 px of height, and leaves the
        // width to the parent.
        int height = (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 4);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float span() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius;
    }

    private float xOf(int slice) {
        // Example: with no padding, width 220 and radius 10, left is 10 and span is 200; with 10
        // slices, slice 3 sits at x = 10 + 200 * 3 / 10 = 70.
        return left() + span() * slice / mSlices;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(left(), cy, left() + span(), cy, mLinePaint);
        canvas.drawLine(xOf(mMinSlice), cy, xOf(mMaxSlice), cy, mRangePaint);
        canvas.drawCircle(xOf(mMinSlice), cy, mThumbRadius, mThumbPaint);
        canvas.drawCircle(xOf(mMaxSlice), cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged, and a tie goes to the lower thumb.
                mDragging = Math.abs(x - xOf(mMinSlice)) <= Math.abs(x - xOf(mMaxSlice)) ? 0 : 1;
                // When both thumbs share one slice, the side of the touch decides, so the thumbs
                // can be pulled apart in either direction.
                if (mMinSlice == mMaxSlice) mDragging = x < xOf(mMinSlice) ? 0 : 1;
                // Keeps a scrolling parent from taking the gesture away in the middle of a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A zero or negative span (a view narrower than its padding and thumbs) would
                // break the division below, so the move is ignored.
                if (mDragging < 0 || span() <= 0) return true;
                // With the numbers above, x = 75 gives (75 - 10) / 200 * 10 = 3.25, which rounds
                // to slice 3.
                int slice = Math.round((x - left()) / span() * mSlices);
                slice = Math.max(0, Math.min(mSlices, slice));
                if (mDragging == 0) {
                    mMinSlice = Math.min(slice, mMaxSlice);
                } else {
                    mMaxSlice = Math.max(slice, mMinSlice);
                }
                invalidate();
                onRange(mMinSlice, mMaxSlice);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
