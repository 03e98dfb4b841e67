/*
 * Wraps a linear float ValueAnimator. setValueAnimator builds it, the two setters store callbacks,
 * and startAnimator runs it. Each frame's value goes to the update callback and the finished
 * animator to the end callback. Listeners are read when each event fires, so they can be set
 * before or after setValueAnimator. startAnimator does nothing until setValueAnimator has been
 * called.
 */
package com.dalrorex.gongxiangApp.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * 数值动画：从 start 到 end，逐帧回调当前值，结束时回调一次。
 */
public class AnimationUtils {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    /**
     * Each call builds a fresh animator and drops the reference to the earlier one. With start 0,
     * end 100 and duration 1000, the value rises by about 0.1 per millisecond.
     */
    public void setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            if (updateListener != null) {
                updateListener.progress((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    /**
     * Only one update listener is held, so a second call replaces the first instead of adding to
     * it.
     */
    public void addUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        this.endListener = listener;
    }

    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
