/*
 * Turns raw touches into press, slide-cancel and release callbacks for a hold-to-talk control.
 * ACTION_DOWN records the start y and resets the cancel flag. Moving up past 50 dp fires
 * onSlideCancel once. UP reports whether the release was normal, and CANCEL reports false.
 */
package com.dalrorex.gongxiangApp.widget_new;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Press-to-talk button: reports the press, a slide up (cancel) and every release (false after a
 * slide up or a cancelled gesture).
 */
public class VoiceView extends AppCompatTextView {

    private ITouchEventCallback mCallback;
    private float mDownY;
    private boolean mCanceled;
    private final float mCancelDistance;

    public interface ITouchEventCallback {
        void onPressed();

        void onSlideCancel();

        void onReleased(boolean isNormalRelease);
    }

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 50 dp in pixels; at density 3 that is 150 px.
        mCancelDistance = 50 * getResources().getDisplayMetrics().density;
    }

    public void setCallback(ITouchEventCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mCanceled = false;
                setPressed(true);
                if (mCallback != null) mCallback.onPressed();
                // Returning true on down keeps the following events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Upward motion lowers y, so the difference is positive. Once set, the flag stays
                // until the next down, even if the finger comes back.
                if (!mCanceled && mDownY - event.getY() > mCancelDistance) {
                    mCanceled = true;
                    if (mCallback != null) mCallback.onSlideCancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // True only if no slide-cancel happened during this press.
                if (mCallback != null) mCallback.onReleased(!mCanceled);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mCallback != null) mCallback.onReleased(false);
                return true;
            default:
                // Other actions, such as extra pointers, go to the text view.
                return super.onTouchEvent(event);
        }
    }
}
