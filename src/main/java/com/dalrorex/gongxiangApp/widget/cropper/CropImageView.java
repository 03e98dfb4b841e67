/*
 * Keeps the crop frame in drawable pixels and maps it, and each region dot, to view coordinates
 * through the image matrix plus padding, both for drawing and for hit tests. A gesture's mode is
 * fixed on touch down: corners are tested before the frame's interior, and with isDraw off no mode
 * is set, so only dot taps work. Moves are converted back to image pixels by the current scale and
 * clamped to the image with a minimum frame size. Lifting reports the frame to the rect listener.
 * Any new drawable resets the frame to the whole image.
 */
package com.dalrorex.gongxiangApp.widget.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Image (fit centre) with a crop frame that can be moved or resized by its corners, and dots for
 * the detected regions. Coordinates handed out are in image pixels. Tapping a dot selects that
 * region: the frame jumps to it and the click-point listener gets its index. The frame is drawn
 * only while isDraw is set.
 */
public class CropImageView extends AppCompatImageView {

    public interface OnRectChangedListener {
        void onRectChanged(int left, int top, int right, int bottom);
    }

    public interface OnClickPointListener {
        void onClickPoint(int index);
    }

    /**
     * Touch modes fixed on touch down; NONE means the gesture does not change the frame.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    /**
     * Public flag read directly by onDraw and on touch down; changing it does not trigger a redraw
     * by itself.
     */
    public boolean isDraw;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 24 dp: half the side of a corner's hit box, twice the corner mark length, and the basis for
     * the tap limit and the minimum frame size.
     */
    private final float mTouchSlop;
    private final float mPointRadius;
    /** Crop frame in image pixels. */
    private final RectF mCrop = new RectF();
    /**
     * Regions in image pixels; a region's list position is the index passed to listeners.
     */
    private final List<Rect> mImgPos = new ArrayList<>();
    private OnRectChangedListener mRectChangedListener;
    private OnClickPointListener mClickPointListener;
    private int mTouchMode = NONE;
    /**
     * Previous pointer position, so each move applies only the step since the last event.
     */
    private float mLastX, mLastY;
    /**
     * Touch-down position, used on lift to tell a tap from a drag.
     */
    private float mDownX, mDownY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(1.5f * density);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStrokeWidth(4 * density);
        mShadePaint.setColor(0x88000000);
        mPointPaint.setColor(Color.WHITE);
        mTouchSlop = 24 * density;
        mPointRadius = 8 * density;
        resetCrop();
    }

    public void setRectChangedListener(OnRectChangedListener listener) {
        mRectChangedListener = listener;
    }

    public void setClickPointListener(OnClickPointListener listener) {
        mClickPointListener = listener;
    }

    public void setImgPos(List<Rect> imgPos) {
        mImgPos.clear();
        // The regions are copied into the view's own list; null simply leaves it empty.
        if (imgPos != null) mImgPos.addAll(imgPos);
        invalidate();
    }

    /** Selects the region at index: the frame is set to it. */
    public void onClickPoint(int index) {
        // Out-of-range indexes are ignored and the frame stays where it is.
        if (index < 0 || index >= mImgPos.size()) return;
        mCrop.set(mImgPos.get(index));
        // Clamping trims the region to the image; a region lying wholly outside leaves an empty
        // frame, which onDraw skips. Calling this from code notifies neither listener.
        clampCrop();
        invalidate();
    }

    public int getImgLeft() {
        // The getters round the float frame to whole image pixels, so 12.5 becomes 13.
        return Math.round(mCrop.left);
    }

    public int getImgTop() {
        return Math.round(mCrop.top);
    }

    public int getImgRight() {
        return Math.round(mCrop.right);
    }

    public int getImgBottom() {
        return Math.round(mCrop.bottom);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets a layout's image before mCrop exists; the constructor
        // resets the frame for it afterwards.
        if (mCrop != null) resetCrop();
    }

    private void resetCrop() {
        Drawable d = getDrawable();
        if (d == null) {
            mCrop.setEmpty();
        } else {
            // The frame covers the drawable's intrinsic size; a drawable without one reports -1
            // and leaves the frame empty.
            mCrop.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        invalidate();
    }

    private void clampCrop() {
        Drawable d = getDrawable();
        if (d == null) return;
        // Each edge is clamped only on its own side: left and top to at least 0, right and bottom
        // to at most the image size.
        mCrop.left = Math.max(0, mCrop.left);
        mCrop.top = Math.max(0, mCrop.top);
        mCrop.right = Math.min(d.getIntrinsicWidth(), mCrop.right);
        mCrop.bottom = Math.min(d.getIntrinsicHeight(), mCrop.bottom);
    }

    private RectF toView(RectF imageRect) {
        RectF out = new RectF();
        // The image matrix maps drawable pixels into the content area, and the padding offset then
        // gives view coordinates, which is where ImageView draws the image.
        getImageMatrix().mapRect(out, imageRect);
        out.offset(getPaddingLeft(), getPaddingTop());
        return out;
    }

    private float imageScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        // Only the x scale is read, since fit centre scales both axes equally; a zero scale falls
        // back to 1 so the divisions by it stay finite.
        return values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) return;
        if (isDraw && !mCrop.isEmpty()) {
            RectF frame = toView(mCrop);
            // Image bounds in view coordinates, so the shade covers only the picture and not the
            // empty bands around it.
            RectF image = toView(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()));
            // Four shade bands: full-width strips above and below the frame, then left and right
            // pieces at the frame's height, so no area is shaded twice.
            canvas.drawRect(image.left, image.top, image.right, frame.top, mShadePaint);
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, mShadePaint);
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, mShadePaint);
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, mShadePaint);
            canvas.drawRect(frame, mFramePaint);
            // Each corner gets two thick strokes 12 dp long running along the frame's edges.
            float c = mTouchSlop / 2;
            canvas.drawLine(frame.left, frame.top, frame.left + c, frame.top, mCornerPaint);
            canvas.drawLine(frame.left, frame.top, frame.left, frame.top + c, mCornerPaint);
            canvas.drawLine(frame.right, frame.top, frame.right - c, frame.top, mCornerPaint);
            canvas.drawLine(frame.right, frame.top, frame.right, frame.top + c, mCornerPaint);
            canvas.drawLine(frame.left, frame.bottom, frame.left + c, frame.bottom, mCornerPaint);
            canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - c, mCornerPaint);
            canvas.drawLine(frame.right, frame.bottom, frame.right - c, frame.bottom, mCornerPaint);
            canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - c, mCornerPaint);
        }
        // Dots are drawn whether or not isDraw is set.
        for (Rect pos : mImgPos) {
            RectF r = toView(new RectF(pos));
            canvas.drawCircle(r.centerX(), r.centerY(), mPointRadius, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image there is no frame to map, so touches get the normal ImageView handling.
        if (getDrawable() == null) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mTouchMode = isDraw ? touchMode(x, y) : NONE;
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode != NONE) {
                    float scale = imageScale();
                    // Screen steps become image-pixel steps: at scale 0.5 a 10 px finger move
                    // shifts the frame by 20 image pixels.
                    float dx = (x - mLastX) / scale, dy = (y - mLastY) / scale;
                    moveCrop(dx, dy);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap is a lift within 8 dp of the down point on both axes, a third of the touch
                // slop.
                if (Math.abs(x - mDownX) < mTouchSlop / 3 && Math.abs(y - mDownY) < mTouchSlop / 3) {
                    int index = pointAt(x, y);
                    // A dot tap takes priority: it snaps the frame, notifies the click listener
                    // and skips the rect report.
                    if (index >= 0) {
                        onClickPoint(index);
                        if (mClickPointListener != null) mClickPointListener.onClickPoint(index);
                        mTouchMode = NONE;
                        return true;
                    }
                }
                // The rect is reported whenever the gesture began on the frame or a corner, even
                // if the frame never moved.
                if (mTouchMode != NONE && mRectChangedListener != null) {
                    mRectChangedListener.onRectChanged(getImgLeft(), getImgTop(), getImgRight(), getImgBottom());
                }
                mTouchMode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int pointAt(float x, float y) {
        for (int i = 0; i < mImgPos.size(); i++) {
            RectF r = toView(new RectF(mImgPos.get(i)));
            // A dot is hit within twice its radius (16 dp) of its centre, and the first match in
            // list order wins.
            if (Math.hypot(x - r.centerX(), y - r.centerY()) <= mPointRadius * 2) return i;
        }
        return -1;
    }

    private int touchMode(float x, float y) {
        RectF f = toView(mCrop);
        // Corners come before the interior, so a touch near a corner but inside the frame resizes
        // instead of moving.
        if (near(x, y, f.left, f.top)) return LEFT_TOP;
        if (near(x, y, f.right, f.top)) return RIGHT_TOP;
        if (near(x, y, f.left, f.bottom)) return LEFT_BOTTOM;
        if (near(x, y, f.right, f.bottom)) return RIGHT_BOTTOM;
        if (f.contains(x, y)) return MOVE;
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // A square hit box 48 dp wide, centred on the corner.
        return Math.abs(x - px) < mTouchSlop && Math.abs(y - py) < mTouchSlop;
    }

    private void moveCrop(float dx, float dy) {
        Drawable d = getDrawable();
        float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        // The minimum frame side is 48 dp on screen converted to image pixels: with density 2 and
        // scale 0.5 it is 96 / 0.5 = 192 image pixels.
        float min = mTouchSlop * 2 / imageScale();
        switch (mTouchMode) {
            case MOVE:
                // Clamping the step keeps the whole frame inside the image without changing its
                // size: with left at 100, a step of -150 becomes -100.
                dx = Math.max(-mCrop.left, Math.min(w - mCrop.right, dx));
                dy = Math.max(-mCrop.top, Math.min(h - mCrop.bottom, dy));
                mCrop.offset(dx, dy);
                break;
            case LEFT_TOP:
                // Each dragged edge stays inside the image and at least min away from the opposite
                // edge, while the other two edges stay put.
                mCrop.left = Math.max(0, Math.min(mCrop.left + dx, mCrop.right - min));
                mCrop.top = Math.max(0, Math.min(mCrop.top + dy, mCrop.bottom - min));
                break;
            case RIGHT_TOP:
                mCrop.right = Math.min(w, Math.max(mCrop.right + dx, mCrop.left + min));
                mCrop.top = Math.max(0, Math.min(mCrop.top + dy, mCrop.bottom - min));
                break;
            case LEFT_BOTTOM:
                mCrop.left = Math.max(0, Math.min(mCrop.left + dx, mCrop.right - min));
                mCrop.bottom = Math.min(h, Math.max(mCrop.bottom + dy, mCrop.top + min));
                break;
            case RIGHT_BOTTOM:
                mCrop.right = Math.min(w, Math.max(mCrop.right + dx, mCrop.left + min));
                mCrop.bottom = Math.min(h, Math.max(mCrop.bottom + dy, mCrop.top + min));
                break;
            default:
                break;
        }
    }
}
