/*
 * Draws 27 labels stacked in equal-height slots inside the vertical padding, and maps a touch's y
 * coordinate back to a slot index. Down or move onto a new slot updates mChoose, stops the
 * RecyclerView's current scroll and redraws with that label in red; up or cancel resets mChoose to
 * -1, hides the TextView and redraws. The TextView, RecyclerView and listener are each optional
 * and skipped when null.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index bar. Touching a letter shows it in the given TextView and reports it to the
 * ILetter listener, which scrolls the list.
 */
public class RightLetterView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mTextView;
    private RecyclerView mListView;
    private ILetter iLetter;
    /**
     * -1 means no letter is highlighted; any other value indexes LETTERS.
     */
    private int mChoose = -1;

    public interface ILetter {
        void setLetter(String word);
    }

    public RightLetterView(Context context) {
        this(context, null);
    }

    public RightLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12sp to pixels through scaledDensity, so the labels follow the user's font-size
        // setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setListView(RecyclerView listView) {
        mListView = listView;
    }

    public void setiLetter(ILetter iLetter) {
        this.iLetter = iLetter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 540 with no padding gives 540 / 27 = 20 px per slot.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // Highlight and position both follow the index: slot mChoose is red, the rest dark gray.
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.RED : Color.DKGRAY);
            // Centers each label vertically in its slot. Ascent is negative, so subtracting
            // (descent + ascent) / 2 moves the baseline down by about half the text height.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: height 540, padding 0 and y = 105 give 105 / 540 × 27 = 5.25, so index 5. The
        // (int) cast truncates toward zero, so a touch up to one slot above the top still maps to
        // 0, while anything further up goes negative and fails the range check. Zero height yields
        // -1.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Acts only on a change of slot, so sliding within one letter does not call the
                // listener again.
                if (index >= 0 && index < LETTERS.length && index != mChoose) {
                    mChoose = index;
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(VISIBLE);
                    }
                    if (mListView != null) {
                        mListView.stopScroll();
                    }
                    if (iLetter != null) {
                        iLetter.setLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returns true even for out-of-range touches, so this view keeps receiving the
                // rest of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
