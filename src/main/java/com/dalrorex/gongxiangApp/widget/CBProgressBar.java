/*
 * Draws a ring in three layers: a translucent white full circle as the track, a white arc from the
 * top going clockwise in proportion to progress/max, and the whole percentage centred inside. Both
 * setters bound their input and call invalidate, so the next onDraw uses the new values.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring with the percentage in its centre.
 */
public class CBProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int max = 100;
    private int progress;

    public CBProgressBar(Context context) {
        this(context, null);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and multiplied by the screen density, so 3 dp becomes 9 px at
        // density 3.
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(3 * density);
        mTrackPaint.setColor(0x55FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(3 * density);
        mProgressPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * density);
    }

    public void setMax(int max) {
        // A max of zero or less falls back to 100, which keeps the divisions in onDraw away from
        // zero.
        this.max = max > 0 ? max : 100;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps progress into 0..max: with max 100, an input of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mTrackPaint.getStrokeWidth();
        // A stroke is drawn centred on the oval's edge. Shrinking the oval by one stroke width
        // keeps the whole ring inside the view's smaller side.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mOval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // -90 degrees is the top of the circle. Progress 25 of 100 sweeps 360 * 25 / 100 = 90
        // degrees.
        canvas.drawArc(mOval, -90, 360f * progress / max, false, mProgressPaint);
        // Integer division truncates, so a progress of 1 with max 3 shows 33%.
        String text = (100 * progress / max) + "%";
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
