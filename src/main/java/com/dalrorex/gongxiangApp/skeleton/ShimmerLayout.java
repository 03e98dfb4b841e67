/*
 * Draws its children into an offscreen layer, then paints a gradient band over that layer with
 * SRC_ATOP. startShimmer() runs an endlessly repeating animator whose value is stored in mOffset,
 * and each update asks for a redraw. dispatchDraw() turns that offset into a horizontal shift of
 * the band. stopShimmer() cancels and drops the animator, after which drawing falls back to the
 * plain children, and detaching from the window calls it.
 */
package com.dalrorex.gongxiangApp.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

/**
 * Frame that sweeps a light band of the shimmer colour across its child, tilted by angle,
 * once per duration.
 */
class ShimmerLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final int mColor;
    private final int mAngle;
    private final int mDuration;
    private ValueAnimator mAnimator;
    private float mOffset;

    ShimmerLayout(Context context, int color, int angle, int duration) {
        super(context);
        mColor = color;
        mAngle = angle;
        mDuration = duration;
        // ViewGroups start flagged as not drawing; this clears that flag.
        setWillNotDraw(false);
        // SRC_ATOP keeps the destination alpha, so the gradient lands only on pixels the children
        // have already drawn inside the saved layer.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    void startShimmer() {
        if (mAnimator != null) return;
        // The range -1 to 2 moves the band start from one full width left of the view to two
        // widths right, so the band enters and leaves off screen.
        mAnimator = ValueAnimator.ofFloat(-1f, 2f);
        mAnimator.setDuration(mDuration);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    void stopShimmer() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mAnimator == null || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        // Clearing the alpha byte keeps the RGB, which gives a fully transparent form of the same
        // colour for the band edges.
        int transparent = mColor & 0x00FFFFFF;
        LinearGradient gradient = new LinearGradient(0, 0, band, 0,
                new int[]{transparent, mColor, transparent}, null, Shader.TileMode.CLAMP);
        mMatrix.reset();
        mMatrix.setRotate(mAngle);
        mMatrix.postTranslate(mOffset * getWidth(), 0);
        gradient.setLocalMatrix(mMatrix);
        mPaint.setShader(gradient);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
