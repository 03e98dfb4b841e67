// Stand-in for NewbieGuide (2.x): one view to leave uncovered by the guide overlay, with its shape, corner radius and padding.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        RECTANGLE
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;
    private final int mPadding;

    HighLight(View view, Shape shape, int round, int padding) {
        mView = view;
        mShape = shape;
        mRound = round;
        mPadding = padding;
    }

    public int getRound() {
        return mRound;
    }

    /** The view's bounds, plus padding, in the coordinates of {@code target}. */
    public RectF getRectF(View target) {
        int[] viewPos = new int[2];
        int[] targetPos = new int[2];
        mView.getLocationInWindow(viewPos);
        target.getLocationInWindow(targetPos);
        float left = viewPos[0] - targetPos[0];
        float top = viewPos[1] - targetPos[1];
        return new RectF(left - mPadding, top - mPadding, left + mView.getWidth() + mPadding,
                top + mView.getHeight() + mPadding);
    }
}
