/*
 * Lets an ImageView be zoomed and panned by composing two matrices: a base matrix that fits the
 * drawable centred in the view, and a supplementary matrix of user scale and translation applied
 * after it. Touches go to a ScaleGestureDetector for pinch and to a GestureDetector for drag,
 * taps, double tap and long press. Each gesture edits the supplementary matrix and then calls
 * checkAndDisplayMatrix, which centres or edge-clamps the image and pushes the combined matrix to
 * the view. update rebuilds the base and resets zoom; it runs at construction and whenever the
 * view's bounds change.
 */
package com.dalrorex.gongxiangApp.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom, drag, double-tap zoom, tap and long-press callbacks. The image
 * is first fitted to the view (fit centre); zoom and pan are applied on top of that.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Scale bounds are measured on the supplementary matrix, so 1.0 is the fitted image and 3.0 is
     * three times that.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused for each base-then-supplementary product; mDisplayRect and mValues are reused the
     * same way, so a returned value is overwritten by the next call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;
    private View.OnLongClickListener mLongClickListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // The MATRIX scale type makes the view draw with setImageMatrix; the attacher also takes
        // over the view's touch listener.
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        mImageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Skips zooming in at the maximum and zooming out at the minimum; otherwise the
                // factor is clamped so the result stays in range. Example: scale 2.8 and factor
                // 1.2 give min(3 / 2.8, 1.2) ≈ 1.071, landing at 3.0.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, factor));
                    // Scaling about the pinch focus keeps the point under the fingers in place.
                    mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplayMatrix();
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null) {
                    RectF rect = getDisplayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        // Reports the tap as a fraction of the displayed image, from 0 to 1 on
                        // each axis; a tap outside the image gets -1, -1.
                        mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                                (e.getY() - rect.top) / rect.height());
                        return true;
                    }
                    mPhotoTapListener.onPhotoTap(mImageView, -1f, -1f);
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Cycles 1 → 1.75 → 3 → 1, zooming about the tapped point; any scale at or above 3
                // returns to 1.
                setScale(scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE), e.getX(), e.getY(), true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans are ignored while a pinch is running, so the two gestures do not fight.
                if (mScaleDetector.isInProgress()) return false;
                // dx and dy are the distance scrolled since the last event, opposite to the
                // finger's motion, hence the negation.
                mSuppMatrix.postTranslate(-dx, -dy);
                checkAndDisplayMatrix();
                // While zoomed in, the parent is asked not to intercept, so a drag pans the image;
                // at base scale the parent may take the drag.
                mImageView.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mLongClickListener != null) {
                    mLongClickListener.onLongClick(mImageView);
                }
            }
        });
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mLongClickListener = listener;
    }

    public float getScale() {
        // Length of the first column, sqrt(scaleX² + skewY²); with no rotation this is just
        // scaleX.
        mSuppMatrix.getValues(mValues);
        return (float) Math.sqrt(mValues[Matrix.MSCALE_X] * mValues[Matrix.MSCALE_X]
                + mValues[Matrix.MSKEW_Y] * mValues[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // The clamped target is turned into a factor relative to the current scale. Example: going
        // from 1.75 to 3 gives 3 / 1.75 ≈ 1.714.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, focalX, focalY);
        checkAndDisplayMatrix();
    }

    /**
     * Refits the image after its drawable or the view size changed; zoom is reset.
     */
    public void update() {
        Drawable d = mImageView.getDrawable();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        int vw = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int vh = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // Without a drawable, or before layout, the base stays identity; the check-and-display
        // still runs so the reset takes effect.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, vw, vh);
            // CENTER scales the whole image to fit and centres it, keeping the aspect ratio.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        checkAndDisplayMatrix();
    }

    private RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) return null;
        // Maps the drawable's intrinsic bounds through the current matrices to find where it shows
        // in view coordinates.
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the supplementary matrix after the base, so its scale focus and
        // translations are in view pixels.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int vw = mImageView.getWidth(), vh = mImageView.getHeight();
            float dx = 0, dy = 0;
            // Per axis, an image no larger than the view is centred, and a larger one has any gap
            // at its start or end edge closed. Example: view 1000 high and image 800 high at top
            // 50 give dy = (1000 - 800) / 2 - 50 = 50, moving its top to 100.
            if (rect.height() <= vh) dy = (vh - rect.height()) / 2 - rect.top;
            else if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < vh) dy = vh - rect.bottom;
            if (rect.width() <= vw) dx = (vw - rect.width()) / 2 - rect.left;
            else if (rect.left > 0) dx = -rect.left;
            else if (rect.right < vw) dx = vw - rect.right;
            // The correction goes into the supplementary matrix, so it persists into later
            // gestures.
            mSuppMatrix.postTranslate(dx, dy);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no drawable, events are not consumed and the view handles them normally; otherwise
        // every event feeds both detectors and is consumed.
        if (mImageView.getDrawable() == null) return false;
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refits only when the bounds actually moved or resized, which also resets any zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
