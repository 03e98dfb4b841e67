/*
 * Scrolls itself by 2 px on each axis about every 16 ms, using a Runnable that re-posts itself.
 * start and stop switch the running flag, a finger going down pauses the scrolling and lifting it
 * resumes, and detaching from the window stops it so no task stays posted.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that, once started, scrolls itself a few pixels every frame tick; a touch pauses
 * it.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private boolean canRun;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            // The task only re-posts while both flags hold, so clearing running ends the loop at
            // its next tick.
            if (running && canRun) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any pending post, so calling start twice never leaves two loops
        // running.
        if (running) stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on touch lets the user drag the list by hand without fighting the
                // automatic scroll.
                if (running) stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // canRun is set by start and cleared nowhere here. After the first start, every
                // lift or cancel resumes scrolling, even after an explicit stop.
                if (canRun) start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here removes the posted task, so it does not keep running for a view that has
        // left the window.
        stop();
    }
}
