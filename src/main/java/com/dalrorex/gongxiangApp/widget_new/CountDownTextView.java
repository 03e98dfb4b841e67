/*
 * A text view that counts down 60 seconds, showing the seconds left and a disabled background on
 * each tick, then restoring its prompt text and normal background at the end. startCountDown
 * cancels any running timer before creating a new one, so the field holds at most one timer;
 * cancel and detaching from the window stop it the same way.
 */
package com.dalrorex.gongxiangApp.widget_new;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalrorex.gongxiangApp.R;

public class CountDownTextView extends AppCompatTextView {
    private CountDownTimer mCountDownTimer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping here keeps timer callbacks from updating a view that is no longer attached.
        cancelCountdown();
    }

    public void startCountDown() {
        cancelCountdown();
        initCountdown();
    }

    public void cancel() {
        cancelCountdown();
    }

    private void initCountdown() {
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59600 ms left shows as 59s.
                String text = "重新获取" + (millisUntilFinished / 1000) + "s";
                setText(text);
                setBackgroundResource(R.drawable.shape_btn_unable_bg);
            }

            @Override
            public void onFinish() {
                setText("获取验证码");
                setBackgroundResource(R.drawable.shape_btn_bg);
            }
        }.start();
    }

    private void cancelCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Clearing the field makes repeated cancels do nothing.
            mCountDownTimer = null;
        }
    }
}
