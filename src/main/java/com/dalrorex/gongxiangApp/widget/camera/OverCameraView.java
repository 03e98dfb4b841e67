/*
 * Turns a tap position into a focus request. It draws a white square of fixed size centred on the
 * tap, converts that square to camera area coordinates, and sets it as both focus and metering
 * area before starting autofocus. The square stays until disDrawTouchFocusRect clears it. The
 * focusing flag is raised when autofocus starts, cleared if the camera rejects the request, and
 * can also be set from outside.
 */
package com.dalrorex.gongxiangApp.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay above the camera preview that draws the tap-to-focus square and asks the camera to
 * focus on that area.
 */
public class OverCameraView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the focus square, 35 dp.
     */
    private final int mHalfSize;
    private Rect mTouchFocusRect;
    private boolean isFoucuing;

    public OverCameraView(Context context) {
        this(context, null);
    }

    public OverCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mHalfSize = (int) (35 * getResources().getDisplayMetrics().density);
    }

    public void setFoucuing(boolean foucuing) {
        isFoucuing = foucuing;
    }

    public void setTouchFoucusRect(Camera camera, Camera.AutoFocusCallback autoFocusCallback, float x, float y) {
        mTouchFocusRect = new Rect((int) x - mHalfSize, (int) y - mHalfSize, (int) x + mHalfSize, (int) y + mHalfSize);
        // Camera areas run from -1000 to 1000 on both axes across the preview.
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        // View y maps to camera x and view x maps, reversed, to camera y, a quarter-turn mapping;
        // width and height are kept at least 1 so the divisions cannot be by zero. Example: in a
        // 1000 x 2000 view, a 140 px square at the centre (430, 930, 570, 1070) gives the area
        // (-70, -140, 70, 140), centred on the camera's origin.
        Rect area = new Rect(
                clamp(mTouchFocusRect.top * 2000 / h - 1000),
                clamp(1000 - mTouchFocusRect.right * 2000 / w),
                clamp(mTouchFocusRect.bottom * 2000 / h - 1000),
                clamp(1000 - mTouchFocusRect.left * 2000 / w));
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Area> areas = new ArrayList<>();
            areas.add(new Camera.Area(area, 1000));
            // Each area list is set only where the camera reports support for at least one such
            // area.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            // Any autofocus already running is cancelled before the new parameters go in and a
            // fresh autofocus starts.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            isFoucuing = true;
            camera.autoFocus(autoFocusCallback);
        } catch (RuntimeException e) {
            // Camera calls can throw RuntimeException, for example on a released camera; the flag
            // is cleared but the square is still drawn.
            isFoucuing = false;
        }
        invalidate();
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    public void disDrawTouchFocusRect() {
        mTouchFocusRect = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTouchFocusRect != null) {
            canvas.drawRect(mTouchFocusRect, mPaint);
        }
    }
}
