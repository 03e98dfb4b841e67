/*
 * Replaces a view in its parent with an inflated placeholder layout at the same child index and
 * with the same layout params, wrapping the placeholder in a ShimmerLayout when shimmer is on.
 * hide() reverses the swap. mSkeletonView is set by show() and cleared by hide(), so a repeated
 * show() or hide() does nothing. The Builder collects the layout, shimmer flag, colour resource
 * and angle, and its show() builds the screen and shows it at once.
 */
package com.dalrorex.gongxiangApp.skeleton;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a view for a placeholder layout in its parent until hide() puts the view back.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mLayout;
    private final boolean mShimmer;
    private final int mColor;
    private final int mAngle;
    private final int mDuration;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder b) {
        mActualView = b.mView;
        mLayout = b.mLayout;
        mShimmer = b.mShimmer;
        // The colour resource is resolved once here, so later changes to the builder do not reach
        // this screen.
        mColor = ContextCompat.getColor(b.mView.getContext(), b.mColorRes);
        mAngle = b.mAngle;
        mDuration = b.mDuration;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        // Without a parent there is nowhere to swap into, so nothing happens.
        if (parent == null || mSkeletonView != null) return;
        View skeleton = LayoutInflater.from(mActualView.getContext()).inflate(mLayout, parent, false);
        if (mShimmer) {
            ShimmerLayout shimmer = new ShimmerLayout(mActualView.getContext(), mColor, mAngle, mDuration);
            shimmer.addView(skeleton);
            shimmer.startShimmer();
            skeleton = shimmer;
        }
        // The index and params are read before removeView(), so the placeholder takes the same
        // slot and size.
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams lp = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        parent.addView(skeleton, index, lp);
        mSkeletonView = skeleton;
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) return;
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            // The shimmer animator repeats forever, so it is cancelled before the placeholder
            // leaves.
            if (mSkeletonView instanceof ShimmerLayout) {
                ((ShimmerLayout) mSkeletonView).stopShimmer();
            }
            parent.removeView(mSkeletonView);
            // The placeholder was given the view's original params in show(), so the view returns
            // with them.
            parent.addView(mActualView, index, mSkeletonView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayout;
        private boolean mShimmer = true;
        private int mColorRes = android.R.color.white;
        private int mAngle = 20;
        private int mDuration = 1000;

        public Builder(View view) {
            mView = view;
        }

        /**
         * load() must be called before show(), because mLayout starts at 0 and show() inflates it.
         */
        public Builder load(@LayoutRes int layout) {
            mLayout = layout;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder color(@ColorRes int color) {
            mColorRes = color;
            return this;
        }

        public Builder angle(int angle) {
            mAngle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
